/*
 * Adds request headers to calls made through Retrofit, using the Invocation tag that Retrofit
 * attaches to each request to find the interface method being called. Every tagged request gets a
 * JSON Content-Type and "Connection: close". When that method carries @Authenticated, it also gets
 * an Authorization header whose value is read from GrievanceCache at send time.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.di

import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache

import `in`.gov.almerel.dgrpg.core.type.Authenticated

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class AuthInterceptor @Inject constructor(
    val cache: GrievanceCache
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests built outside Retrofit have no Invocation tag and go through untouched, without
        // any of these headers.
        val invocation = chain.request().tag(Invocation::class.java)
            ?: return chain.proceed(chain.request())

        val hasAnnotation = invocation.method().annotations
            .find { it.annotationClass == Authenticated::class } != null

        // addHeader appends rather than replaces, so a header already present on the request ends
        // up sent twice.
        val request = if (hasAnnotation)
            chain.request().newBuilder()
                .addHeader(AUTH_HEADER, cache.getToken())
                .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                .addHeader(CONNECTION_KEY, CONNECTION_VALUE)
                .build()
        else
            chain.request().newBuilder()
                .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                .addHeader(CONNECTION_KEY, CONNECTION_VALUE)
                .build()

        return chain.proceed(request)
    }

    companion object {
        private const val AUTH_HEADER = "Authorization"
        private const val CONTENT_TYPE = "Content-Type"
        private const val APPLICATION_JSON = "application/json"
        private const val CONNECTION_KEY = "Connection"
        private const val CONNECTION_VALUE = "close"
    }
}
