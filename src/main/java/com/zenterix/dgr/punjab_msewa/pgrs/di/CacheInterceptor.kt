package com.zenterix.dgr.punjab_msewa.pgrs.di

import `in`.gov.almerel.dgrpg.core.type.Cached

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class CacheInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Add Cache Control only for methods annotated with @Cached
        val invocation = chain.request().tag(Invocation::class.java)
            ?: return chain.proceed(chain.request())

        val cached = invocation.method().annotations.find { it.annotationClass == Cached::class } != null

        // The request is always sent as it is; only the response that comes back is altered.
        val response = chain.proceed(chain.request())

        val cacheControl = CacheControl.Builder()
            .maxAge(4, TimeUnit.HOURS)
            .build()

        // The header written here is "max-age=14400", which is 4 hours × 3600 seconds.
        return if (cached)
            response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", cacheControl.toString())
                .build()
        else response.newBuilder().build()
    }
}
