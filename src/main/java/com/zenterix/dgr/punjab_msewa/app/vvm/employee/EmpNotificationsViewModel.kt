/*
 * Fetches an employee's notifications and reports progress and outcome through two single-shot
 * events: loading goes true at once, then false when the reply arrives, and data receives either
 * the whole NotificationsResponse or an ErrorResponse. The request runs on the IO dispatcher, and
 * failures go to the exception handler built from the same cache, events and request body.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.EmpNotificationBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.NotificationsResponse
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmpNotificationsViewModel @Inject constructor(
    private val cache: AppCache,
    private val attendanceApi: AttendanceApi
) : ViewModel() {

    var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var data: SingleLiveEvent<GenericResponse> = SingleLiveEvent()

    /**
     * The caller's body is changed in place: its empCode is replaced by the value from ssoEncrypt
     * before the request is sent.
     */
    fun getNotifications(requestBody: EmpNotificationBody) {
        loading.value = true
        requestBody.empCode = ssoEncrypt(requestBody.empCode, cache)

        viewModelScope.launch(Dispatchers.IO + Coroutine(cache, loading, null, data, requestBody).exceptionHandler) {
            val response: NotificationsResponse = attendanceApi.getEmpNotification(requestBody)
            // postValue is used rather than value because this block runs on an IO thread; loading
            // is cleared before the result is posted to data.
            loading.postValue(false)
            if (response.response == 1) {
                val notificationData = response.data
                data.postValue(response)
            }
            else
                data.postValue(ErrorResponse(message = response.sysMessage))
        }
    }

}
