/*
 * Provides app-wide singletons: an encrypted preferences store named App, the AppCache built on
 * it, a one-thread executor, and the Firebase Messaging device-token task.
 */
package com.zenterix.dgr.punjab_msewa.app.di

import android.app.Application
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache

import dagger.Module
import dagger.Provides

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Named
import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    @Singleton
    @Named("App")
    fun provideSharedPreferences(app: Application): SharedPreferences {
        // Gets or creates the AES-256-GCM master key in the Android Keystore. The Emp and SSO
        // stores use the same spec.
        val key = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        return EncryptedSharedPreferences.create(
            "app_preferences",
            key,
            app,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Provides
    @Singleton
    fun provideAppCache(@Named("App") preferences: SharedPreferences): AppCache =
        AppCache(preferences)

    /**
     * A single worker thread, so submitted tasks run one at a time in the order they were
     * submitted.
     */
    @Provides
    @Singleton
    fun provideExecutorService(): ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Because this is a singleton, the token request starts once and every injection point gets
     * the same Task.
     */
    @Provides
    @Singleton
    fun provideDeviceToken(): Task<String> = FirebaseMessaging.getInstance().token
}
