/*
 * Loads one employee's data for the screen. viewEmployeeData raises loading, rewrites the employee
 * code through ssoEncrypt, and calls AttendanceApi on the IO dispatcher. It then lowers loading
 * and posts a result to data: the response itself, or an ErrorResponse carrying its system
 * message. Exceptions in the coroutine go to the handler from Coroutine, which gets the same
 * cache, loading and data objects.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.EmployeeDataReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmployeeViewModel
    @Inject
    constructor(
        private val cache: AppCache,
        private val attendanceApi: AttendanceApi,
    ) : ViewModel() {
        var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
        var data: SingleLiveEvent<GenericResponse> = SingleLiveEvent()

        fun viewEmployeeData(requestBody: EmployeeDataReqBody) {
            loading.value = true
            // This changes the caller's request object in place; a null code stays null.
            requestBody.empCode = requestBody.empCode?.ssoEncrypt(cache)
            val coroutine = Coroutine(cache, loading, null, data, requestBody)
            viewModelScope.launch(Dispatchers.IO + coroutine.exceptionHandler) {
                val news = attendanceApi.getEmployeeData(requestBody)
                // The block runs on Dispatchers.IO, so results are posted rather than set
                // directly.
                loading.postValue(false)
                if (news.response == 1) {
                    news.data
                    data.postValue(news)
                } else {
                    // Failures travel on the same data stream as successes, so observers tell them
                    // apart by type.
                    data.postValue(
                        ErrorResponse(
                            messageData = news.sysMessage,
                        ),
                    )
                }
            }
        }
    }
