/*
 * Loads banners from MSewaApi on the IO dispatcher, reporting progress through loading and the
 * outcome through a private event. A response code of 1 passes the response through as it is; any
 * other code is wrapped as an ErrorResponse carrying that code and sysMessage.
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

class HomeViewModel @Inject constructor(
    private val api: MSewaApi,
    private val cache: AppCache
) : ViewModel() {

    var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private var data: SingleLiveEvent<GenericResponse> = SingleLiveEvent()

    fun getData() {
        // Set synchronously before the launch, so the flag is already true when getData returns;
        // the coroutine clears it with postValue because it runs on an IO thread.
        loading.value = true
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                cache, loading, null, data, null
            ).exceptionHandler
        ) {
            val response = api.getBanners()
            loading.postValue(false)
            if (response.response == 1) {
                data.postValue(response)
            } else {
                data.postValue(
                    ErrorResponse(response = response.response, message = response.sysMessage)
                )
            }
        }
    }
}
