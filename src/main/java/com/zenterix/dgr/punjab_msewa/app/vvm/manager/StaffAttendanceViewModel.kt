/*
 * Fetches staff attendance for a manager and exposes the result as observable loading and data
 * events. viewAttendance sets loading, transforms managerId with ssoEncrypt, and then calls
 * StaffApi on the IO dispatcher. The reply is posted to data either as the response itself or as
 * an ErrorResponse, and loading is posted false. Failures are routed to the exception handler of a
 * Coroutine built from the cache, both events and the request.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StaffAttendanceViewModel @Inject constructor(
    private val staffApi: StaffApi,
    private val cache: AppCache,
) : ViewModel() {
    var loading = SingleLiveEvent<Boolean>()
    var data = SingleLiveEvent<GenericResponse>()

    fun viewAttendance(requestBody: StaffAttendanceReqBody) {
        loading.value = true
        // Mutates the caller's object, so passing the same body twice would run ssoEncrypt on an
        // already transformed value.
        requestBody.managerId = ssoEncrypt(requestBody.managerId, cache)
        viewModelScope.launch(Dispatchers.IO + Coroutine(cache, loading, null, data, requestBody).exceptionHandler) {
            staffApi.viewAttendance(requestBody).also {
                // Uses postValue because this runs off the main thread; loading is cleared before
                // data is posted.
                loading.postValue(false)
                if (it.response == 1) {
                    // A response code of 1 with null or empty data becomes a "No record found."
                    // error, so the screen shows a message instead of an empty list.
                    if (!it.data.isNullOrEmpty()) {
                        data.postValue(it)
                    } else {
                        data.postValue(ErrorResponse(sysMessage = "No record found."))
                    }
                } else {
                    data.postValue(ErrorResponse(sysMessage = it.sysMessage))
                }
            }
        }
    }
}
