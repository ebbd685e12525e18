/*
 * Provides employee-side dependencies: the attendance and staff APIs, plus an encrypted Emp
 * preferences store wrapped in EmpCache. Including MsewaModule makes its mSewa Retrofit available
 * here, so both APIs share its base URL, pinned client and token header.
 */
package com.zenterix.dgr.punjab_msewa.app.di

import android.app.Application
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
import com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi

import dagger.Module
import dagger.Provides

import `in`.gov.almerel.dgrpg.core.di.CoreModule

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module(includes = [MsewaModule::class, CoreModule::class])
object EmpModule {

    @Provides
    @Singleton
    fun provideAttendanceApi(@Named("mSewa") retrofit: Retrofit): AttendanceApi =
        retrofit.create(AttendanceApi::class.java)

    @Provides
    @Singleton
    fun provideStaffApi(@Named("mSewa") retrofit: Retrofit): StaffApi =
        retrofit.create(StaffApi::class.java)

    @Provides
    @Singleton
    @Named("Emp")
    fun provideEmpPreferences(app: Application): SharedPreferences {
        // Keys are encrypted with deterministic AES-256-SIV, so the same name always maps to the
        // same stored entry, while values use AES-256-GCM.
        val key = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        return EncryptedSharedPreferences.create(
            "x_emp_preferences",
            key,
            app,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * EmpCache reads and writes only the x_emp_preferences file, which is separate from the App
     * and SSO stores.
     */
    @Provides
    @Singleton
    fun provideEmpCache(@Named("Emp") preferences: SharedPreferences): EmpCache =
        EmpCache(preferences)
}
