/*
 * Wires the SSO stack: its own OkHttpClient with SsoInterceptor, a Retrofit-built SsoApi, and an
 * encrypted preferences store wrapped in SsoCache. Unlike the mSewa client, this one sets no
 * socket factory or hostname verifier, so the platform's default certificate trust and hostname
 * checks apply.
 */
package com.zenterix.dgr.punjab_msewa.app.di

import android.app.Application
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi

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

@Module(includes = [CoreModule::class])
object SsoModule {

    /**
     * SsoInterceptor runs first, so the logging and Chucker interceptors see any change it makes
     * to the request. All three timeouts are 60 seconds.
     */
    @Provides
    @Singleton
    @Named("SSO")
    fun provideSsoClient(
        ssoInterceptor: SsoInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ssoInterceptor)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(chuckerInterceptor)
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * The Retrofit is built inline and not exposed, so only SsoApi uses this base URL and client.
     */
    @Provides
    @Singleton
    fun provideSsoApi(
        @Named("SSO") okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): SsoApi = Retrofit.Builder()
        .baseUrl("https://governance.almerel.gov.in/ssocitizenapi/")
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()
        .create(SsoApi::class.java)

    /**
     * The qualifier here is SS0, not the SSO used for the client, and provideSsoCache must request
     * exactly the same string.
     */
    @Provides
    @Singleton
    @Named("SS0")
    fun provideSsoPreferences(app: Application): SharedPreferences {
        val key = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        return EncryptedSharedPreferences.create(
            "x_sso_preferences",
            key,
            app,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Provides
    @Singleton
    fun provideSsoCache(
        @Named("SS0")
        preferences: SharedPreferences
    ) = SsoCache(preferences)
}
