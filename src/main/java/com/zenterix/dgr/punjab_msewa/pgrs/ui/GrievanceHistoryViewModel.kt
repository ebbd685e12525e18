/*
 * Loads a grievance history list, one grievance's detail, an attached document and a grievance's
 * status from GrievanceApi, and publishes each outcome as a one-shot event. Each fetch sets
 * loading on the calling thread and then runs the request on the IO dispatcher. The exception
 * handler is built by Coroutine from the app cache, the loading event and the target event. A
 * finished request posts loading false, then either the response body or an ErrorResponse. All
 * four fetches share one loading event, so overlapping calls each clear it as they finish.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.isNotOkay
import com.zenterix.dgr.punjab_msewa.core.extensions.isOkay
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GrievanceHistoryViewModel @Inject constructor(
    val _cache: AppCache,
    val cache: GrievanceCache,
    val api: GrievanceApi
) : ViewModel() {

    /**
     * Shared by all four fetches: it turns true when any fetch starts and false when that fetch's
     * response arrives, even while another request is still in flight.
     */
    var loading = SingleLiveEvent<Boolean>()
    var history = SingleLiveEvent<GenericResponse>()
    var detail = SingleLiveEvent<GenericResponse>()
    var document = SingleLiveEvent<GenericResponse>()
    var status = SingleLiveEvent<GenericResponse>()

    fun fetchHistory() {
        // LiveData's setValue has to run on the main thread, so every fetch must be called from
        // there; inside the IO coroutine only postValue is used.
        loading.value = true

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                _cache,
                loading,
                null,
                history,
                null
            ).exceptionHandler
        ) {
            val response = api.getHistory()
            // Loading is cleared before the body is inspected, so observers see the spinner stop
            // before the result or error arrives.
            loading.postValue(false)
            if (response.isSuccessful) {
                // A successful call with a null body posts nothing to history; only the loading
                // flag changes.
                response.body()?.let {
                    // Only history tells an empty result apart: isOkay posts the body, isNotOkay
                    // posts status 0 with "No record found.", and any other response code posts
                    // sysMessage.
                    if (it.response.isOkay()) history.postValue(it)
                    else if (it.response.isNotOkay()) history.postValue(ErrorResponse(status = 0, message = "No record found."))
                    else history.postValue(ErrorResponse(message = it.sysMessage))
                }
            } else history.postValue(ErrorResponse(status = response.code(), message = response.message()))
        }
    }

    fun fetchDetail(grievanceId: String) {
        loading.value = true

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                _cache,
                loading,
                null,
                detail,
                null
            ).exceptionHandler
        ) {
            // Detail is the only request that also sends the cached citizenId alongside the
            // grievance id.
            val response = api.getDetail(grievanceId, cache.citizenId)
            loading.postValue(false)
            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.response.isOkay()) detail.postValue(it)
                    else detail.postValue(ErrorResponse(message = it.sysMessage))
                }
            } else detail.postValue(ErrorResponse(status = response.code(), message = response.message()))
        }
    }

    fun fetchDocument(fileId: String) {
        loading.value = true

        // fileId goes to Coroutine and to every ErrorResponse here, so a document observer can
        // tell which file a failure belongs to.
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                _cache,
                loading,
                null,
                document,
                fileId
            ).exceptionHandler
        ) {
            val response = api.getDocument(fileId)
            loading.postValue(false)
            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.response.isOkay()) document.postValue(it)
                    else document.postValue(ErrorResponse(fileId, message = it.sysMessage))
                }
            } else document.postValue(ErrorResponse(fileId, response.code(), response.message()))
        }
    }

    fun fetchStatus(grievanceId: String) {
        loading.value = true

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(
                _cache,
                loading,
                null,
                status,
                null
            ).exceptionHandler
        ) {
            // Mirrors fetchDetail: a body that is not okay posts sysMessage, and an HTTP failure
            // posts its code and message.
            val response = api.getStatus(grievanceId)
            loading.postValue(false)
            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.response.isOkay()) status.postValue(it)
                    else status.postValue(ErrorResponse(message = it.sysMessage))
                }
            } else status.postValue(ErrorResponse(status = response.code(), message = response.message()))
        }
    }
}
