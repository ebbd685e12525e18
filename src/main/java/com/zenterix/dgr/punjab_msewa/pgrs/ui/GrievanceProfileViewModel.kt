/*
 * Loads the location lists (state, district, tehsil, town or city, village) and submits a profile
 * registration, each in its own IO coroutine that reports through its own SingleLiveEvent. Every
 * call first posts Loading, then maps the Retrofit-style response. An okay body becomes Success. A
 * body whose response field is not okay becomes ApiError when sysMessage is present and DefMsg
 * otherwise. HTTP 401 becomes UNAUTHORIZED, any other failed status becomes HttpError, and thrown
 * exceptions go through postExceptionEvents, which reads the language from mCache. The id passed
 * in rides along as payload on each error event, and the caller supplies the ids for each level.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.isNotOkay
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceRegisterReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.EApi
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi

import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import `in`.gov.almerel.dgrpg.core.api.Resource

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State, district and register go through GrievanceApi, while tehsil, town and village go through
 * EApi; mCache is used here only to choose the language of exception messages.
 */
class GrievanceProfileViewModel @Inject constructor(val mCache: AppCache, private val eApi: EApi, val api: GrievanceApi) : ViewModel() {

    /**
     * These are var, so assigning a new event object leaves observers of the old one receiving
     * nothing further from these methods.
     */
    var state = SingleLiveEvent<Resource<GenericResponse>>()
    var district = SingleLiveEvent<Resource<GenericResponse>>()
    var tehsil = SingleLiveEvent<Resource<GenericResponse>>()
    var town = SingleLiveEvent<Resource<GenericResponse>>()
    var village = SingleLiveEvent<Resource<GenericResponse>>()
    var register = SingleLiveEvent<Resource<GenericResponse>>()

    fun fetchDistrict(stateId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is posted before the request, so observers see it first; a successful
                // response with a null body ends the coroutine without posting anything else,
                // leaving Loading as the last value.
                district.postValue(Resource.Loading)
                val response = api.getDistrict(stateId)
                if (response.isSuccessful) {
                    val data = response.body() ?: return@launch
                    if (data.response.isNotOkay()) {
                        // The elvis only runs when sysMessage is null, because postValue returns
                        // Unit, which is non-null; for example, a non-null sysMessage yields
                        // ApiError(response, sysMessage, stateId), and a null one yields
                        // DefMsg(response, stateId).
                        data.sysMessage?.let { district.postValue(Resource.ApiError(data.response, it, stateId)) } ?: district.postValue(Resource.DefMsg(data.response, stateId))
                    } else {
                        district.postValue(Resource.Success(data))
                    }
                } else {
                    // 401 is tested before the generic branch, so it never reaches HttpError; a
                    // 500 would post HttpError(500, message, stateId).
                    if (response.code() == 401) {
                        district.postValue(Resource.UNAUTHORIZED)
                    } else {
                        district.postValue(Resource.HttpError(response.code(), response.message(), stateId))
                    }
                }
            } catch (e: Exception) {
                // Any Exception thrown by the request or the body handling ends here, with stateId
                // kept as payload.
                district.postExceptionEvents(e, stateId)
            }
        }
    }

    /**
     * With no input id, every error event from this call carries a null payload.
     */
    fun fetchState() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                state.postValue(Resource.Loading)
                val response = api.getState()
                if (response.isSuccessful) {
                    val data = response.body() ?: return@launch
                    if (data.response.isNotOkay()) {
                        // Same mapping as in fetchDistrict, but with no id to attach.
                        data.sysMessage?.let { state.postValue(Resource.ApiError(data.response, it, null)) } ?: state.postValue(Resource.DefMsg(data.response, null))
                    } else {
                        state.postValue(Resource.Success(data))
                    }
                } else {
                    if (response.code() == 401) {
                        state.postValue(Resource.UNAUTHORIZED)
                    } else {
                        state.postValue(Resource.HttpError(response.code(), response.message(), null))
                    }
                }
            } catch (e: Exception) {
                state.postExceptionEvents(e, null)
            }
        }
    }

    /**
     * The request body is not echoed as payload, so error events on register carry null.
     */
    fun createProfile(requestBody: GrievanceRegisterReqBody) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                register.postValue(Resource.Loading)
                val response = api.register(requestBody)
                if (response.isSuccessful) {
                    val data = response.body() ?: return@launch
                    if (data.response.isNotOkay()) {
                        // A not-okay response field here means the server rejected the
                        // registration even though HTTP succeeded.
                        data.sysMessage?.let { register.postValue(Resource.ApiError(data.response, it, null)) } ?: register.postValue(Resource.DefMsg(data.response, null))
                    } else {
                        register.postValue(Resource.Success(data))
                    }
                } else {
                    if (response.code() == 401) {
                        register.postValue(Resource.UNAUTHORIZED)
                    } else {
                        register.postValue(Resource.HttpError(response.code(), response.message(), null))
                    }
                }
            } catch (e: Exception) {
                register.postExceptionEvents(e, null)
            }
        }
    }

    /**
     * Tehsils come from EApi, unlike states and districts; districtId is the payload on every
     * error.
     */
    fun fetchTehsil(districtId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                tehsil.postValue(Resource.Loading)
                val response = eApi.getTehsils(districtId)
                if (response.isSuccessful) {
                    val data = response.body() ?: return@launch
                    if (data.response.isNotOkay()) {
                        data.sysMessage?.let { tehsil.postValue(Resource.ApiError(data.response, it, districtId)) } ?: tehsil.postValue(Resource.DefMsg(data.response, districtId))
                    } else {
                        tehsil.postValue(Resource.Success(data))
                    }
                } else {
                    if (response.code() == 401) {
                        tehsil.postValue(Resource.UNAUTHORIZED)
                    } else {
                        tehsil.postValue(Resource.HttpError(response.code(), response.message(), districtId))
                    }
                }
            } catch (e: Exception) {
                tehsil.postExceptionEvents(e, districtId)
            }
        }
    }

    /**
     * Town or city lists are looked up by tehsil id, not by district.
     */
    fun fetchTownCity(tehsilId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                town.postValue(Resource.Loading)
                val response = eApi.getTownCity(tehsilId)
                if (response.isSuccessful) {
                    val data = response.body() ?: return@launch
                    // Unlike state, district and tehsil, a not-okay response with a null data list
                    // yields DataNotFound, and no message or payload is posted.
                    if (data.response.isNotOkay()) {
                        // A failed response without a data list is reported as "no data"
                        if (data.data != null) {
                            data.sysMessage?.let { town.postValue(Resource.ApiError(data.response, it, tehsilId)) } ?: town.postValue(Resource.DefMsg(data.response, tehsilId))
                        } else {
                            town.postValue(Resource.DataNotFound)
                        }
                    } else {
                        town.postValue(Resource.Success(data))
                    }
                } else {
                    if (response.code() == 401) {
                        town.postValue(Resource.UNAUTHORIZED)
                    } else {
                        town.postValue(Resource.HttpError(response.code(), response.message(), tehsilId))
                    }
                }
            } catch (e: Exception) {
                town.postExceptionEvents(e, tehsilId)
            }
        }
    }

    /**
     * Villages are also keyed by tehsil id, so this and fetchTownCity can be called with the same
     * id.
     */
    fun fetchVillage(tehsilId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                village.postValue(Resource.Loading)
                val response = eApi.getVillage(tehsilId)
                if (response.isSuccessful) {
                    val data = response.body() ?: return@launch
                    // Same data-null rule as fetchTownCity: DataNotFound, with no payload.
                    if (data.response.isNotOkay()) {
                        // A failed response without a data list is reported as "no data"
                        if (data.data != null) {
                            data.sysMessage?.let { village.postValue(Resource.ApiError(data.response, it, tehsilId)) } ?: village.postValue(Resource.DefMsg(data.response, tehsilId))
                        } else {
                            village.postValue(Resource.DataNotFound)
                        }
                    } else {
                        village.postValue(Resource.Success(data))
                    }
                } else {
                    if (response.code() == 401) {
                        village.postValue(Resource.UNAUTHORIZED)
                    } else {
                        village.postValue(Resource.HttpError(response.code(), response.message(), tehsilId))
                    }
                }
            } catch (e: Exception) {
                village.postExceptionEvents(e, tehsilId)
            }
        }
    }

    // Turns a request failure into a Caught event, in English or Punjabi depending on the app language
    private fun SingleLiveEvent<Resource<GenericResponse>>.postExceptionEvents(exception: Exception, payload: Any?) {
        // This must be tested before the IOException branch, because UnknownHostException is an
        // IOException and would otherwise get the server-unreachable text.
        if (exception is UnknownHostException) {
            // Any language value other than exactly "en", null included, selects the Punjabi text.
            if (mCache.language == "en") {
                postValue(Resource.Caught("Internet is not available.", payload))
            } else {
                postValue(Resource.Caught("ਇੰਟਰਨੈੱਟ ਉਪਲਬਧ ਨਹੀਂ ਹੈ।", payload))
            }
        } else if (exception is SocketTimeoutException || exception is ConnectException || exception is SocketException || exception is IOException) {
            if (mCache.language == "en") {
                postValue(Resource.Caught("Server is not reachable.", payload))
            } else {
                postValue(Resource.Caught("ਸਰਵਰ ਪਹੁੰਚਯੋਗ ਨਹੀਂ ਹੈ।", payload))
            }
        } else {
            // Non-IO exceptions pass their raw message through untranslated; a null message
            // becomes the text "null" through toString.
            postValue(Resource.Caught(exception.message.toString(), payload))
        }
    }
}
