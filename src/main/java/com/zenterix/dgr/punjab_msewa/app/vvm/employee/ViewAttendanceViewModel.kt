/*
 * Loads an employee's attendance through AttendanceApi on the IO dispatcher, reporting progress on
 * loading and the outcome on data as either the server's response or an ErrorResponse. Exceptions
 * in the coroutine go to the handler built by Coroutine from the cache, both streams and the
 * encoded request.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.ViewAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewAttendanceViewModel @Inject constructor(
        private val cache: AppCache,
        private val attendanceApi: AttendanceApi
) : ViewModel() {

    var loading = SingleLiveEvent<Boolean>()
    var data = SingleLiveEvent<GenericResponse>()

    fun viewAttendance(requestBody: ViewAttendanceReqBody) {
        loading.value = true
        // The caller's body is changed in place: empCode is replaced with its ssoEncrypt form, and
        // a null code stays null.
        requestBody.empCode = requestBody.empCode?.ssoEncrypt(cache)
        viewModelScope.launch(
                Dispatchers.IO + Coroutine(
                        cache,
                        loading,
                        null,
                        data,
                        requestBody
                ).exceptionHandler
        ) {
            val response = attendanceApi.viewAttendance(requestBody)
            loading.postValue(false)
            when (response.response) {
                1 -> {

                    // A response code of 1 with a null or empty data list is still reported as an
                    // error, so a success reaches data only when it has records.
                    if (response.data.isNullOrEmpty())
                        data.postValue(ErrorResponse(message = "No record found."))
                    else
                        data.postValue(response)
                }
                else -> {
                    data.postValue(ErrorResponse(message = response.sysMessage))
                }
            }
        }
    }
}
