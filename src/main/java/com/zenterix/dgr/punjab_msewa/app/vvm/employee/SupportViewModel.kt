/*
 * Sends a support request through AttendanceApi on the IO dispatcher and reports its progress and
 * outcome through two LiveData fields that SupportFragment observes. Failures thrown during the
 * call go to the exception handler built by Coroutine.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.SupportBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.isOkay
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SupportViewModel @Inject constructor(
    private val cache: AppCache,
    private val attendanceApi: AttendanceApi
) : ViewModel() {

    var loading = SingleLiveEvent<Boolean>()
    var result = SingleLiveEvent<GenericResponse>()

    fun getSupport(requestBody: SupportBody) {
        // Set synchronously with value so progress shows before the coroutine starts; later
        // updates use postValue because they run on an IO thread.
        loading.value = true
        viewModelScope.launch(
            Dispatchers.IO +
                    Coroutine(
                        cache,
                        loading,
                        null,
                        result,
                        requestBody
                    ).exceptionHandler
        ) {
            val response = attendanceApi.getSupport(requestBody)
            loading.postValue(false)
            // A response that is not okay becomes an ErrorResponse holding only its sysMessage,
            // which routes it to the fragment's error branch.
            if (response.response.isOkay()) result.postValue(response) else result.postValue(
                ErrorResponse(sysMessage = response.sysMessage)
            )
        }
    }
}
