/*
 * Fetches the service list on the IO dispatcher and publishes a loading flag and the result as
 * SingleLiveEvents for the fragment. A response with code 1 is posted as is; any other code is
 * converted into an ErrorResponse. Exceptions from the call go to the handler built by Coroutine,
 * which is given these same loading and data events.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.PsiecResBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PsiecViewModel @Inject constructor(
        private val api: MSewaApi,
        private val cache: AppCache

) : ViewModel() {

    var loading = SingleLiveEvent<Boolean>()
    var data = SingleLiveEvent<GenericResponse>()

    fun getData() {
        // This value is set on the calling thread so the progress bar shows before the coroutine
        // runs. Inside the coroutine, postValue is needed because it runs on an IO thread.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + Coroutine(cache, loading, null, data, "").exceptionHandler) {
            val response: PsiecResBody = api.getPsiecServices()
            loading.postValue(false)
            if (response.response == 1) {
                data.postValue(response)
            } else {
                data.postValue(ErrorResponse(response = response.response, sysMessage = response.sysMessage))
            }
        }

    }
}
