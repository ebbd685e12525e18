/*
 * Wires the grievance networking stack for Dagger. It builds a "Grievance" OkHttpClient with a
 * disk cache, the auth, Chucker and logging interceptors, and the cache-header interceptor. It
 * creates the GrievanceApi Retrofit service on that client. The auth interceptor reads its token
 * from GrievanceCache, which is backed by a private SharedPreferences file provided here under the
 * same name.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi

import dagger.Module
import dagger.Provides

import `in`.gov.almerel.dgrpg.core.di.CoreModule

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [CoreModule::class])
object GrievanceModule {

    /*
        Authentication Interceptors
    */

    @Provides
    @Singleton
    fun provideAuthInterceptor(cache: GrievanceCache) = AuthInterceptor(cache)

    /*
        Retrofit and OkHttp Clients
    */

    @Provides
    @Named("Grievance")
    @Singleton
    fun provideGrievanceClient(
        app: Application,
        cacheInterceptor: CacheInterceptor,
        authInterceptor: AuthInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        // 10 × 1024 × 1024 = 10,485,760 bytes (10 MiB); the L suffix keeps the product a Long, as
        // Cache expects.
        val cacheSize = 10 * 1024 * 1024L

        // The cache lives under the app's cache directory, which the system may clear when storage
        // runs low.
        val cacheDir = File(app.cacheDir, "grievance-cache")

        val cache = Cache(cacheDir, cacheSize)

        // Application interceptors run in the order added, so Chucker and logging see the headers
        // AuthInterceptor adds. The cache interceptor is a network interceptor: it sees only
        // responses that actually come from the network, before the Cache stores them. Replies
        // served from disk skip it.
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(cacheInterceptor)
            .cache(cache)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideGrievanceApi(
        @Named("Grievance")
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
    ): GrievanceApi = Retrofit.Builder()
        .baseUrl("https://service-api.example/")
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()
        .create(GrievanceApi::class.java)

    /*
        Shared Preferences
    */

    @Provides
    @Named("Grievance")
    @Singleton
    fun provideGrievancePreferences(
        app: Application
    ): SharedPreferences = app.getSharedPreferences("pgrs_preferences", Context.MODE_PRIVATE)

    /*
        Cache
    */

    @Provides
    @Singleton
    fun provideGrievanceCache(
        @Named("Grievance")
        preferences: SharedPreferences
    ): GrievanceCache = GrievanceCache(preferences)
}
