/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and stores refreshed
 * registration tokens. onMessageReceived passes each message to sendMyNotification. That method
 * makes sure the notification channel exists on Android 8.0 and later, picks a random id and posts
 * a notification that getNotificationBuilder fills from the message's "Title", "Body" and "Action"
 * data entries. Tapping the notification opens MSewaActivity with that action. onNewToken saves
 * the new token in AppCache and reports to Chucker when the injected token task fails.
 */
package com.zenterix.dgr.punjab_msewa.app.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.RemoteMessage;
import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity;
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

@AndroidEntryPoint
public class FCMMessagingService extends Hilt_FCMMessagingService {

    @Inject
    AppCache appCache;

    /**
     * onNewToken only checks this task's outcome and never reads its value.
     */
    @Inject
    Task<String> deviceToken;

    @Inject
    ChuckerCollector chuckerCollector;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        sendMyNotification(remoteMessage);
    }

    private void sendMyNotification(RemoteMessage title) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Create the channel for the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android fixes a channel's lights and vibration when the channel is first created, so
            // repeating this per message is harmless, but edits here reach only devices that do
            // not have the channel yet.
            NotificationChannel mChannel =
                    new NotificationChannel(getString(R.string.app_notification_channel_id), "mSewa", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            // Set the color of Notification Light
            mChannel.setLightColor(Color.RED);
            // Set the vibration pattern for notifications. Pattern is in milliseconds with the format { delay, play, sleep, play, sleep... }
            mChannel.enableVibration(true);
            // After the 100 ms delay the slots alternate on and off, giving four buzzes of 200,
            // 400, 400 and 200 ms, 2.8 s in all.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        Random mRandom = new Random();
        // The id falls in 0 to 999 and is also the PendingIntent request code; a repeated id
        // replaces the notification already shown under it.
        int notificationId = mRandom.nextInt(1000);
        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(notificationId, title);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    private NotificationCompat.Builder getNotificationBuilder(int notificationId, RemoteMessage message) {
        // Only the data payload is read; a missing key gives null, which leaves that part of the
        // notification empty.
        Map<String, String> data = message.getData();
        String title = data.get("Title");
        String bodyText = data.get("Body");
        String action = data.get("Action");

        Intent resultIntent = new Intent(this, MSewaActivity.class);
        // If MSewaActivity is already in the task, activities above it are closed and the existing
        // instance receives this intent instead of a new one starting.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        resultIntent.setAction(action);

        // Android 12 and later require a mutability flag; FLAG_UPDATE_CURRENT refreshes a matching
        // pending intent that has the same request code.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, notificationId, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri notifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel id matches the one created in sendMyNotification, so on Android 8.0+ the
        // notification takes that channel's high importance; auto-cancel dismisses it once tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getString(R.string.app_notification_channel_id))
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title)
                .setContentText(bodyText)
                .setAutoCancel(true)
                .setSound(notifySound)
                .setContentIntent(resultPendingIntent);
        return mBuilder;
    }

    @Override
    public void onNewToken(final String token) {
        // The token is saved before the task is checked, so it is stored even when the injected
        // task fails.
        appCache.save("device_token", token);
        // The listener runs when the task completes, or right away if it has already completed;
        // only failures are reported.
        deviceToken.addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                chuckerCollector.onError("FCMMessagingService onNewToken Fetching FCM registration token failed.", task.getException());
            }
        });
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }
}
