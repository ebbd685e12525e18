/*
 * Fetches three kinds of master data from NearbyApi on the IO dispatcher, each into its own event.
 * Every fetch sets loading, calls the API, clears loading, then publishes the response when its
 * code is 1, or otherwise an ErrorResponse with that code and sysMessage.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.GalriRo.Requests.Nearby.MNearbyHospitalDistrictRequest
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.CommonMasterReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.NearbyApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NearByViewModel @Inject constructor(
    private val nearbyApi: NearbyApi, private val cache: AppCache
) : ViewModel() {

    /**
     * Shared by all three fetches, so if two run at once, the first to finish sets it false while
     * the other is still in flight.
     */
    var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var nearByMaster: SingleLiveEvent<GenericResponse> = SingleLiveEvent()
    var districtMaster: SingleLiveEvent<GenericResponse> = SingleLiveEvent()
    var schoolMaster: SingleLiveEvent<GenericResponse> = SingleLiveEvent()

    fun fetchNearbyMaster() {
        loading.value = true
        // Each handler is built from the cache, the shared loading event and this fetch's own
        // result event, so every fetch gets a separate handler context.
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(cache, loading, null, nearByMaster, null).exceptionHandler
        ) {
            val response = nearbyApi.fetchNearByMaster()
            loading.postValue(false)
            if (response.response == 1) {
                nearByMaster.postValue(response)
            } else {
                nearByMaster.postValue(
                    ErrorResponse(response = response.response, message = response.sysMessage)
                )
            }
        }
    }

    /**
     * The type string is wrapped in a CommonMasterReqBody and sent as it is, with no check on its
     * value; the result goes to districtMaster.
     */
    fun fetchDistrictMaster(type: String) {
        loading.value = true
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                cache, loading, null, districtMaster, null
            ).exceptionHandler
        ) {
            val response = nearbyApi.populateDistrictMaster(CommonMasterReqBody(type))
            loading.postValue(false)
            if (response.response == 1) {
                districtMaster.postValue(response)
            } else {
                districtMaster.postValue(
                    ErrorResponse(response = response.response, message = response.sysMessage)
                )
            }
        }
    }

    fun fetchSchoolMaster() {
        loading.value = true
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(cache, loading, null, schoolMaster, null).exceptionHandler
        ) {
            val hospitalDistrictRequest = MNearbyHospitalDistrictRequest()
            // The search type is fixed to "S" here, so callers cannot ask for another kind; the
            // built request then goes to schoolDistrictMaster.
            hospitalDistrictRequest.setSerachType("S")
            val response = nearbyApi.schoolDistrictMaster(hospitalDistrictRequest)
            loading.postValue(false)
            if (response.response == 1) {
                schoolMaster.postValue(response)
            } else {
                schoolMaster.postValue(
                    ErrorResponse(response = response.response, message = response.sysMessage)
                )
            }
        }
    }
}
