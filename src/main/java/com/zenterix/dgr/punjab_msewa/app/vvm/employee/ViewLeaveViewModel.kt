/*
 * Lists an employee's leaves and deletes single entries through AttendanceApi on the IO
 * dispatcher, posting results or ErrorResponse values to the shared data stream. Listing drives
 * progressMain, while deletion drives progressItem so that only the affected row shows progress.
 * Thrown errors go to a Coroutine exception handler given the cache, the matching progress stream,
 * data and the request.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveDeleteBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveListBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.isNotOkay
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewLeaveViewModel @Inject constructor(
        private val cache: AppCache,
        private val attendanceApi: AttendanceApi
) : ViewModel() {

    val progressMain: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Holds a busy flag and a list position. For example, it is Pair(true, 3) while row 3 is being
     * deleted and Pair(false, 3) once its answer arrives.
     */
    val progressItem: SingleLiveEvent<Pair<Boolean, Int>> = SingleLiveEvent()
    val data: SingleLiveEvent<GenericResponse> = SingleLiveEvent()

    fun viewLeaves(userId: String) {
        progressMain.value = true
        viewModelScope.launch(
                Dispatchers.IO + Coroutine(
                        cache,
                        progressMain,
                        null,
                        data,
                        userId
                ).exceptionHandler
        ) {
            // Encoding happens inside the coroutine, while the plain userId is what the handler
            // and any ErrorResponse receive.
            val requestBody = LeaveListBody(userId.ssoEncrypt(cache))
            val response = attendanceApi.viewLeaves(requestBody)
            progressMain.postValue(false)
            if (response.isSuccessful) {
                // A successful HTTP response with no body posts nothing to data; only the progress
                // flag is cleared.
                response.body()?.let { leaveViewResponse ->
                    if (leaveViewResponse.response.isNotOkay()) {
                        // An empty list under a not-okay code is passed on as is, so the screen
                        // can show no leaves; a null or non-empty list becomes an error with
                        // sysMessage.
                        if (leaveViewResponse.data?.isEmpty() == true)
                            data.postValue(leaveViewResponse)
                        else
                            data.postValue(ErrorResponse(requestBody = userId, message = leaveViewResponse.sysMessage))
                    } else
                        data.postValue(leaveViewResponse)
                }
            } else {
                data.postValue(ErrorResponse(code = response.code(), message = response.message()))
            }
        }
    }

    fun deleteLeave(requestBody: LeaveDeleteBody, position: Int) {
        progressItem.value = Pair(true, position)
        requestBody.rowId = requestBody.rowId.ssoEncrypt(cache)
        viewModelScope.launch(
                Dispatchers.IO + Coroutine(
                        cache,
                        null,
                        progressItem,
                        data,
                        requestBody
                ).exceptionHandler
        ) {
            val response = attendanceApi.deleteLeave(requestBody)
            progressItem.postValue(Pair(false, position))
            if (response.response == 1)
                data.postValue(response)
            else {
                // The failure carries the encoded body and the row position, so observers can
                // match it to the row.
                data.postValue(ErrorResponse(requestBody, position, response.sysMessage))
            }
        }
    }
}
