package com.zenterix.dgr.punjab_msewa.app.di

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the encrypted CSRF key of the OTP check in the Sso_Auditor header; the SSO server echoes
 * it in the decrypted reply, where VerifyOtpFragment compares it. An empty key sends no header.
 */
@Singleton
class SsoInterceptor @Inject constructor() : Interceptor {

    var sessionKey: String = ""

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader(CONTENT_TYPE, APPLICATION_JSON)
        if (sessionKey.isNotEmpty()) request.addHeader(AUDITOR_HEADER, sessionKey)
        return chain.proceed(request.build())
    }

    companion object {
        const val AUDITOR_HEADER = "Sso_Auditor"
        const val CONTENT_TYPE = "Content-Type"
        const val APPLICATION_JSON = "application/json"
    }
}
