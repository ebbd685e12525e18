/*
 * Fetches scheme data from MSewaApi on the IO dispatcher and publishes the result through
 * SingleLiveEvent fields. Callers observe loading and then data. Exceptions thrown inside the
 * coroutine go to the handler that Coroutine builds from cache, loading and data.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SchemeViewModel @Inject constructor(private val api: MSewaApi, private val cache: AppCache): ViewModel() {
    var loading = SingleLiveEvent<Boolean>()
    var data = SingleLiveEvent<GenericResponse>()

    fun getData() {
        // setValue must run on the main thread, so getData has to be called from it; inside the IO
        // coroutine only postValue is used.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + Coroutine(cache, loading, null, data, "").exceptionHandler) {
            val response = api.getSchemeData()
            loading.postValue(false)

            // Only code 1 is forwarded unchanged; for example, code 0 becomes ErrorResponse(status
            // = 0, message = sysMessage).
            if (response.response == 1)
                data.postValue(response)
            else
                data.postValue(
                    ErrorResponse(
                        status = response.response,
                        message = response.sysMessage
                    )
                )
        }
    }
}
