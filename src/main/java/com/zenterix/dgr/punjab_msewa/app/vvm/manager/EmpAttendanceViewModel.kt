/*
 * Fetches an employee's attendance records from StaffApi and reports the outcome through two
 * SingleLiveEvent fields. attendanceDetails raises loading, encrypts the code inside the request
 * body, then calls the API on the IO dispatcher. A non-empty success posts the whole response to
 * data. Otherwise data receives an ErrorResponse. Exceptions go to the handler built by Coroutine,
 * which gets the same loading and data events.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendance
import com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmpAttendanceViewModel @Inject constructor(
    private val staffApi: StaffApi,
    private val cache: AppCache
) : ViewModel() {

    var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var data: SingleLiveEvent<GenericResponse> = SingleLiveEvent()

    /**
     * The caller's request body is changed in place, so each call needs a body that still holds
     * the plain employee code.
     */
    fun attendanceDetails(requestBody: EmpAttendanceReqBody) {
        // This is set directly, while the coroutine below uses postValue because it runs off the
        // main thread.
        loading.value = true

        // The employee code is sent encrypted
        requestBody.empCode = ssoEncrypt(requestBody.empCode,cache)
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(cache, loading, null, data, requestBody).exceptionHandler
        ) {
            val response = staffApi.attendanceDetails(requestBody)
            loading.postValue(false)

            if (response.response == 1) {
                val responseData: Collection<StaffAttendance>? = response.data
                // A null collection and an empty one both take the "No record found." branch.
                if (responseData?.isNotEmpty() == true)
                    data.postValue(response)
                else
                    data.postValue(ErrorResponse(sysMessage = "No record found."))
            } else {
                // Any response code other than 1 passes the server's own sysMessage on to
                // observers.
                data.postValue(ErrorResponse(sysMessage = response.sysMessage))
            }
        }
    }
}
