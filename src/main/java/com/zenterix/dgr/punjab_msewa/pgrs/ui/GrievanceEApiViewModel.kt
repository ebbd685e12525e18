package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.isNotOkay
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.EApi

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for fetching and holding the tehsils, towns and villages used by the grievance forms.
 */
class GrievanceEApiViewModel @Inject constructor(
    val _cache: AppCache,
    val api: EApi
) : ViewModel() {

    /**
     * The Int tags which fetch the signal belongs to: 1 tehsils, 2 towns, 3 villages, so one
     * observer can tell the three apart.
     */
    var progress = SingleLiveEvent<Pair<Boolean, Int>>()
    var tehsil = SingleLiveEvent<GenericResponse>()
    var town = SingleLiveEvent<GenericResponse>()
    var village = SingleLiveEvent<GenericResponse>()

    fun fetchTehsils(districtId: String) {
        // Set a signal in progress to indicate that it has started
        progress.setValue(Pair(true, 1))

        // The call runs on the IO dispatcher, so every later update from this block must use
        // postValue, not setValue; failures thrown by the call go to the Coroutine
        // exceptionHandler.
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                _cache,
                null,
                progress,
                tehsil,
                districtId
            ).exceptionHandler
        ) {
            // Progress is cleared before the result is checked, so the completion signal is sent
            // for both HTTP success and HTTP error.
            api.getTehsils(districtId).apply {
                // Set a signal in progress to indicate that it has completed
                progress.postValue(Pair(false, 1))

                if (isSuccessful) {
                    // A successful reply with an empty body posts nothing to tehsil, so observers
                    // get no result for that request.
                    body()?.let {
                        // An HTTP-OK reply whose response is not okay still counts as a failure
                        // and carries the requested id with the server's sysMessage.
                        if (it.response.isNotOkay()) tehsil.postValue(
                            ErrorResponse(
                                districtId,
                                message = it.sysMessage
                            )
                        )
                        else tehsil.postValue(it)
                    }
                } else {
                    // HTTP errors carry only the status code and message, not the requested id.
                    tehsil.postValue(ErrorResponse(code = code(), message = message()))
                }
            }
        }
    }

    fun fetchTownCity(tehsilId: String) {
        // Set a signal in progress to indicate that it has started
        progress.setValue(Pair(true, 2))

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                _cache,
                null,
                progress,
                town,
                tehsilId
            ).exceptionHandler
        ) {
            api.getTownCity(tehsilId).apply {
                // Set a signal in progress to indicate that it has completed
                progress.postValue(Pair(false, 2))

                if (isSuccessful) {
                    body()?.let {
                        if (it.response.isNotOkay()) town.postValue(
                            ErrorResponse(
                                tehsilId,
                                message = it.sysMessage
                            )
                        )
                        else town.postValue(it)
                    }
                } else {
                    town.postValue(ErrorResponse(code = code(), message = message()))
                }
            }
        }
    }

    fun fetchVillage(tehsilId: String) {
        // Set a signal in progress to indicate that it has started
        progress.setValue(Pair(true, 3))

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                _cache,
                null,
                progress,
                village,
                tehsilId
            ).exceptionHandler
        ) {
            api.getVillage(tehsilId).apply {
                // Set a signal in progress to indicate that it has completed
                progress.postValue(Pair(false, 3))

                if (isSuccessful) {
                    body()?.let {
                        if (it.response.isNotOkay()) village.postValue(
                            ErrorResponse(
                                tehsilId,
                                message = it.sysMessage
                            )
                        )
                        else village.postValue(it)
                    }
                } else {
                    village.postValue(ErrorResponse(code = code(), message = message()))
                }
            }
        }
    }

}
