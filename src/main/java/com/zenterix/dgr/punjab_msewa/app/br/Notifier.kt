package com.zenterix.dgr.punjab_msewa.app.br

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat

import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity

/**
 * Receives the attendance reminder alarm set by MSewaActivity.scheduleNotification and posts the
 * reminder on channel "channel2".
 */
class Notifier : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val body = intent.getStringExtra("body")
        // 1 = mark-out reminder, 2 = mark-in reminder; the id lets a new reminder replace the old one.
        val notifyId = intent.getIntExtra("notifyId", 0)

        // Tapping the reminder opens the attendance screen through MSewaActivity's action routing.
        val resultIntent = Intent(context, MSewaActivity::class.java)
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        resultIntent.action = "mark_attendance"

        val resultPendingIntent = PendingIntent.getActivity(
            context, notifyId, resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, "channel2")
            .setSmallIcon(R.drawable.app_logo)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(resultPendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notifyId, builder.build())
    }
}
