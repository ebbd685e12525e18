/*
 * Backs the leave-editing screen. It holds picked dates and times as one-shot events, loads the
 * leave-type list for a given type, and submits an edited leave. Both network calls raise loading
 * and run on the IO dispatcher. When the call returns, they clear loading and post either the
 * server response or an ErrorResponse carrying its sysMessage to a single event.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveTypeBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveUpdateBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class EditLeaveViewModel @Inject constructor(private val cache: AppCache,
                                             private val attendanceApi: AttendanceApi)
    : ViewModel() {
    /**
     * Hold (hour, minute) pairs as passed to setStartTime and setEndTime.
     */
    var startTime = SingleLiveEvent<Pair<Int, Int>>()
    var endTime = SingleLiveEvent<Pair<Int, Int>>()
    /**
     * Hold (day, month, year), the reverse of the order the setters receive.
     */
    var fromDate = SingleLiveEvent<Triple<Int, Int, Int>>()
    var toDate = SingleLiveEvent<Triple<Int, Int, Int>>()
    var loading = SingleLiveEvent<Boolean>()
    /**
     * Receives the update result. Observers tell success from failure by type: a GenericResponse
     * on success or an ErrorResponse otherwise.
     */
    var data= SingleLiveEvent<GenericResponse>()

    var leaveType= SingleLiveEvent<GenericResponse>()


    fun getLeaveTypes(type:String) {
        // Set directly rather than posted, before the coroutine starts.
        loading.value = true
        // Anything thrown by the call goes to the exceptionHandler of a Coroutine built from the
        // cache, loading, leaveType and the type.
        viewModelScope.launch (Dispatchers.IO
                + Coroutine(cache,loading,null,leaveType,type).exceptionHandler){

                val response=attendanceApi.getLeaveMaster(LeaveTypeBody(type.ssoEncrypt(cache)))
                loading.postValue(false)
                // Only a response value of 1 counts as success; any other value posts an
                // ErrorResponse carrying just the server's sysMessage.
                if(response.response==1)
                    leaveType.postValue(response)
                else
                    leaveType.postValue(ErrorResponse(sysMessage = response.sysMessage))

        }
    }


    fun setToDate(year: Int, month: Int, day: Int) {
       // Arguments arrive as year, month, day but are stored day first: setToDate(1, 2, 3) stores
       // Triple(3, 2, 1).
       toDate.value = Triple(day, month, year)
    }

    fun setFromDate(year: Int, month: Int, day: Int) {
        fromDate.value = Triple(day, month, year)
    }



    fun setStartTime(hour: Int, min: Int) {
        startTime.value = Pair(hour, min)
    }

    fun setEndTime(hour: Int, min: Int) {
        endTime.value = Pair(hour, min)
    }

    fun editLeave(leaveBody: LeaveUpdateBody) {

        loading.postValue(true)
        // Each listed field is overwritten in place with its ssoEncrypt result, so the caller's
        // object holds the converted values afterwards.
        leaveBody.apply {
            rowId = leaveBody.rowId.ssoEncrypt(cache)
            timeFrom= leaveBody.timeFrom.ssoEncrypt(cache)
            timeTo= leaveBody.timeTo.ssoEncrypt(cache)
            leaveType= leaveBody.leaveType.ssoEncrypt(cache)
            startDate= leaveBody.startDate.ssoEncrypt(cache)
            endDate= leaveBody.endDate.ssoEncrypt(cache)
            remarks= leaveBody.remarks.ssoEncrypt(cache)
            employeeId= leaveBody.employeeId.ssoEncrypt(cache)

        }
        // Serialised only after the fields are converted, so the JSON body carries the ssoEncrypt
        // values.
        val json=Gson().toJson(leaveBody,LeaveUpdateBody::class.java)
        val requestBody= json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        viewModelScope.launch (Dispatchers.IO
                + Coroutine(cache,loading,null,data,leaveBody).exceptionHandler){

                val response=attendanceApi.updateLeave(requestBody)
                loading.postValue(false)
                // Same success rule as getLeaveTypes, but the outcome goes to data instead of
                // leaveType.
                if(response.response==1)
                    data.postValue(response)
                else
                    data.postValue(ErrorResponse(sysMessage = response.sysMessage))

        }
    }



}
