/*
 * Sends a manager's staff-leave requests to StaffApi and reports the outcomes through observable
 * events. Each call first rewrites identifiers in the given request body with ssoEncrypt, then
 * runs the API call on Dispatchers.IO inside viewModelScope. The list, approve and reject calls
 * share the loading and data events and pass them to a Coroutine whose exceptionHandler deals with
 * thrown errors. Leave counts instead come back as a Deferred, and their errors are turned into an
 * ErrorResponse here.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpLeaveCountReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveApproveReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffEmployeeReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StaffLeaveViewModel @Inject constructor(
    private val cache: AppCache,
    private val staffApi: StaffApi
) : ViewModel() {

    /**
     * Set to true when a list fetch starts and posted false once its response arrives. It is also
     * handed to every Coroutine handler.
     */
    var loading = SingleLiveEvent<Boolean>()
    /**
     * One channel carries results of the list, approve and reject calls. Failures arrive as
     * ErrorResponse, and approve or reject failures are tagged "LEAVE_ACTION" with the row
     * position.
     */
    var data = SingleLiveEvent<GenericResponse>()
    /**
     * Set to (true, position) when an approve or reject starts. This class never resets it and
     * only passes it to the Coroutine handler.
     */
    private var positional = SingleLiveEvent<Pair</*started*/Boolean, Int>>()

    fun appliedLeaves(requestBody: StaffEmployeeReqBody) {
        loading.value = true
        // Overwrites managerId in place, so the caller's body holds the encrypted value after this
        // call.
        requestBody.managerId = ssoEncrypt(requestBody.managerId,cache)
        viewModelScope.launch(
            context = Dispatchers.IO + Coroutine(
                cache,
                loading = loading,
                positional = null,
                data = data,
                requestBody = requestBody
            ).exceptionHandler,
            start = CoroutineStart.DEFAULT
        ) {
            val resp = staffApi.appliedLeaves(requestBody)
            loading.postValue(false)
            // Success needs response == 1 and non-empty data. A success with null or empty data
            // becomes "No record found.", and any other code surfaces sysMessage.
            if (resp.response == 1)
                if (resp.data.isNullOrEmpty().not())
                    data.postValue(resp)
                else
                    data.postValue(ErrorResponse(message = "No record found."))
            else
                data.postValue(ErrorResponse(message = resp.sysMessage))
        }
    }

    fun rejectLeave(requestBody: LeaveApproveReqBody, position: Int) {
        requestBody.rowId =  ssoEncrypt(requestBody.rowId,cache)
        requestBody.managerId = ssoEncrypt(requestBody.managerId,cache)
        // Recorded before launch, so the row index is already set if the request throws and the
        // handler runs.
        positional.value = Pair(true, position)
        viewModelScope.launch(
            context = Dispatchers.IO + Coroutine(
                cache,
                loading = loading,
                data = data,
                requestBody = "LEAVE_ACTION",
                positional = positional
            ).exceptionHandler,
            start = CoroutineStart.DEFAULT
        ) {
            val resp = staffApi.rejectLeave(requestBody)
            if (resp.response == 1)
                data.postValue(resp)
            else
                data.postValue(ErrorResponse(requestBody = "LEAVE_ACTION", position, message = resp.sysMessage))
        }
    }

    fun approveLeave(requestBody: LeaveApproveReqBody, position: Int) {
        positional.value = Pair(true, position)
        requestBody.rowId =  ssoEncrypt(requestBody.rowId,cache)
        requestBody.managerId = ssoEncrypt(requestBody.managerId,cache)
        viewModelScope.launch(
            context = Dispatchers.IO + Coroutine(
                cache,
                loading = loading,
                data = data,
                requestBody = "LEAVE_ACTION",
                positional = positional
            ).exceptionHandler,
            start = CoroutineStart.DEFAULT
        ) {
            val resp = staffApi.approveLeave(requestBody)
            if (resp.response == 1)
                data.postValue(resp)
            else
                data.postValue(ErrorResponse(requestBody = "LEAVE_ACTION", position, message = resp.sysMessage))
        }
    }

    /**
     * Returns at once; the caller must await the Deferred. Neither loading nor data is touched, so
     * the count reaches the caller only through this result.
     */
    fun getLeaveCount(requestBody: EmpLeaveCountReqBody, position: Int): Deferred<GenericResponse> {
        requestBody.empId = ssoEncrypt(requestBody.empId,cache)
        return viewModelScope.async(context = Dispatchers.IO, start = CoroutineStart.DEFAULT) {
            try {
                val resp = staffApi.leaveCount(requestBody)
                if (resp.response == 1)
                    return@async resp
                return@async ErrorResponse(position = position, message = resp.sysMessage)
            } catch (e: Exception) {
                // UnknownHostException is itself an IOException, so its branch must come first.
                // The other listed types all fall under IOException and get the same text. A
                // cache.language other than "en" selects the second text of each pair.
                val message: `String` = when (e) {
                    is UnknownHostException -> if (cache.language == "en") {
                        "Internet is not available."
                    } else {
                        "ਇੰਟਰਨੈੱਟ ਉਪਲਬਧ ਨਹੀਂ ਹੈ।"
                    }
                    is SocketTimeoutException,
                    is ConnectException,
                    is SocketException,
                    is IOException -> if (cache.language == "en") {
                        "Server is not reachable."
                    } else {
                        "ਸਰਵਰ ਪਹੁੰਚਯੋਗ ਨਹੀਂ ਹੈ।"
                    }
                    else -> e.message.toString()
                }
                // A thrown error is tagged "LEAVE_COUNT", while an unsuccessful response code
                // above carries only position and sysMessage.
                return@async ErrorResponse(requestBody = "LEAVE_COUNT", position, message = message)
            }
        }
    }
}
