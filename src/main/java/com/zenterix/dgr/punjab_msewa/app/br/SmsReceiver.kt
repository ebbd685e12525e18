package com.zenterix.dgr.punjab_msewa.app.br

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import org.greenrobot.eventbus.EventBus

/**
 * Receives the SMS retriever's result started by VerifyOtpFragment and posts it as a RetrievalEvent:
 * the message read, or that the retriever timed out.
 */
class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val status = intent.getParcelableExtra<Status>(SmsRetriever.EXTRA_STATUS) ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> EventBus.getDefault()
                .post(RetrievalEvent(false, intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)))
            CommonStatusCodes.TIMEOUT -> EventBus.getDefault().post(RetrievalEvent(true, null))
        }
    }
}
