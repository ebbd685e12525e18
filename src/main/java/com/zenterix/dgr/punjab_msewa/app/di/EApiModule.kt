/*
 * Builds the network stack for EApi. A dedicated OkHttpClient, qualified as "EApi", carries the
 * injected logging and Chucker interceptors and 30-second connect, write and read timeouts.
 * Retrofit wraps that client with the shared Gson converter and creates the EApi interface. Both
 * the client and the API are singletons.
 */
package com.zenterix.dgr.punjab_msewa.app.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.EApi

import dagger.Module
import dagger.Provides

import `in`.gov.almerel.dgrpg.core.di.CoreModule

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Region look-ups (tehsil, town, village) of the grievance profile. They are served by the
 * grievance host and need no token.
 */
@Module(includes = [CoreModule::class])
object EApiModule {

    @Provides
    @Singleton
    @Named("EApi")
    fun provideEApiClient(
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(chuckerInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun provideEApi(
        @Named("EApi") okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): EApi = Retrofit.Builder()
        .baseUrl("https://service-api.example/")
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()
        .create(EApi::class.java)
}
