/*
 * Holds the leave-application screen's state and sends its two network calls. The date and time
 * pickers write into four single-shot events through the setters. getLeaveTypes and applyLeave
 * each set loading to true on the main thread and run the API call on the IO dispatcher. They then
 * clear loading and post either the server response or an ErrorResponse into leaveType or data.
 * Both calls first pass their input through ssoEncrypt with the cache, and both attach the
 * exceptionHandler of a Coroutine built from the cache, loading and the target event.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveApplyBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveTypeBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplyLeaveViewModel  @Inject constructor(private val cache: AppCache, private val attendanceApi: AttendanceApi) : ViewModel() {

    /**
     * Times are stored as (hour, minute), the same order in which setStartTime and setEndTime
     * receive them.
     */
    var startTime = SingleLiveEvent<Pair<Int, Int>>()
    var endTime = SingleLiveEvent<Pair<Int, Int>>()
    /**
     * Dates are stored as (day, month, year), the reverse of the setters' argument order: a setter
     * call with year y, month m and day d yields Triple(d, m, y).
     */
    var fromDate = SingleLiveEvent<Triple<Int, Int, Int>>()
    var toDate = SingleLiveEvent<Triple<Int, Int, Int>>()
    var loading = SingleLiveEvent<Boolean>()
    var data = SingleLiveEvent<GenericResponse>()
    var leaveType = SingleLiveEvent<GenericResponse>()


    fun getLeaveTypes(type: String) {
        // This uses value, not postValue, so it must be called on the main thread; the background
        // block clears it later with postValue.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + Coroutine(cache, loading, null, leaveType, type).exceptionHandler) {
            val leaveTypeBody = LeaveTypeBody(ssoEncrypt(type, cache))
            val response = attendanceApi.getLeaveMaster(leaveTypeBody)
            loading.postValue(false)
            // A response code of 1 counts as success; any other code posts an ErrorResponse
            // carrying only the server's sysMessage.
            if (response.response == 1) {
                leaveType.postValue(response)
            } else {
                leaveType.postValue(ErrorResponse(sysMessage = response.sysMessage))
            }
        }
    }



    fun setToDate(year: Int, month: Int,dayOfMonth: Int){
        toDate.value = Triple(dayOfMonth,month,year)
    }

    fun setFromDate(year: Int, month: Int,dayOfMonth: Int){
        fromDate.value = Triple(dayOfMonth,month,year)
    }

    fun setStartTime(hour: Int,minute: Int){
        startTime.value = Pair(hour,minute)
    }

    fun setEndTime(hour: Int,minute: Int){
        endTime.value = Pair(hour,minute)
    }


    fun applyLeave(leaveBody: LeaveApplyBody) {
        loading.value = true

        // This rewrites the caller's object in place, so after the call leaveBody holds the
        // encrypted fields, and that same object is sent below.
        leaveBody.apply {
            timeFrom = ssoEncrypt(leaveBody.timeFrom,cache)
            timeTo = ssoEncrypt(leaveBody.timeTo,cache)
            leaveType = ssoEncrypt(leaveBody.leaveType,cache)
            remarks = ssoEncrypt(leaveBody.remarks,cache)
            startDate = ssoEncrypt(leaveBody.startDate,cache)
            endDate = ssoEncrypt(leaveBody.endDate ,cache)
            employeeId = ssoEncrypt(leaveBody.employeeId,cache)

        }

        viewModelScope.launch(Dispatchers.IO + Coroutine(
            cache, loading, null, data, leaveBody
        ).exceptionHandler) {
            val response = attendanceApi.applyLeave(
                leaveBody
            )
            loading.postValue(false)
            if (response.response == 1) {
                data.postValue(response)
            } else {
                data.postValue(ErrorResponse(sysMessage = response.sysMessage))
            }
        }
    }
}
