/*
 * Builds SupportViewModel from the cache and API for a ViewModelProvider. The unchecked cast is
 * guarded by the isAssignableFrom check, and a request for any other class throws
 * IllegalArgumentException.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi

@Suppress("UNCHECKED_CAST")
class SupportViewModelFactory(private val cache: AppCache, private val attendanceApi: AttendanceApi) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SupportViewModel::class.java)) {
            return SupportViewModel(cache, attendanceApi) as T
        }
        throw IllegalArgumentException("SupportViewModel Not Found.")
    }
}
