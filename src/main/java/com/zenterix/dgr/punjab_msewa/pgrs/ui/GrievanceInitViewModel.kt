/*
 * Fetches a grievance token and the user profile over the network and turns each outcome into a
 * Resource posted to a SingleLiveEvent that the UI observes. Each fetch runs on the IO dispatcher
 * and posts Loading first. It then posts Success or ApiError/DefMsg based on the body's response
 * code, UNAUTHORIZED for HTTP 401, HttpError for other statuses, or a Caught message built by
 * postException. The two fetches share only the cache and the API, and each writes to its own
 * event.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.isNotOkay
import com.zenterix.dgr.punjab_msewa.core.extensions.isOkay
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceTokenReqBody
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

class GrievanceInitViewModel @Inject constructor(val mCache: AppCache, val api: GrievanceApi) :
    ViewModel() {

    /**
     * Values are set with postValue, not setValue, because the fetches run on Dispatchers.IO
     * rather than the main thread.
     */
    var token = SingleLiveEvent<Resource<GenericResponse>>()
    var profile = SingleLiveEvent<Resource<GenericResponse>>()

    fun fetchToken(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                token.postValue(Resource.Loading)
                val response = api.getToken(GrievanceTokenReqBody(id))
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Here HTTP succeeded but the body's own response code failed. sysMessage
                        // is passed on when present; otherwise DefMsg carries only the code.
                        if (it.response.isNotOkay()) {
                            if (it.sysMessage != null)
                                token.postValue(Resource.ApiError(it.response, it.sysMessage, null))
                            else token.postValue(Resource.DefMsg(it.response, null))
                        } else token.postValue(Resource.Success(it))
                    } ?: token.postValue(Resource.HttpError(response.code(), response.message(), null))
                    // A successful response with a null body is reported as an HTTP error, so
                    // observers do not stay in Loading.
                    return@launch
                }

                // Reached only for non-2xx statuses: 401 maps to the shared UNAUTHORIZED value,
                // while any other status, such as 500, becomes HttpError with its code and
                // message.
                if (response.code() == 401) token.postValue(Resource.UNAUTHORIZED)
                else token.postValue(Resource.HttpError(response.code(), response.message(), null))
            } catch (e: Exception) {
                // Any exception from the request or body handling ends as a Caught resource
                // instead of escaping the coroutine.
                postException(e, token)
            }
        }
    }

    private fun postException(
        exception: Exception,
        type: SingleLiveEvent<Resource<GenericResponse>>
    ) {
        // Order matters: UnknownHostException is itself an IOException, so it must be tested first
        // or it would get the server message. Only a language of exactly "en" gives English text;
        // any other value gives Punjabi.
        if (exception is UnknownHostException)
            if (mCache.language.equals("en"))
                type.postValue(Resource.Caught("Internet is not available.", null))
            else
                type.postValue(Resource.Caught("ਇੰਟਰਨੈੱਟ ਉਪਲਬਧ ਨਹੀਂ ਹੈ।", null))
        else if (exception is SocketTimeoutException
            || exception is ConnectException
            || exception is SocketException
            || exception is IOException
        )
            if (mCache.language.equals("en"))
                type.postValue(Resource.Caught("Server is not reachable.", null))
            else
                type.postValue(Resource.Caught("ਸਰਵਰ ਪਹੁੰਚਯੋਗ ਨਹੀਂ ਹੈ।", null))
        else
            type.postValue(Resource.Caught(exception.message.toString(), null))
    }

    /**
     * Follows the same flow as fetchToken, but sends no request body and tests isOkay first.
     */
    fun fetchProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                profile.postValue(Resource.Loading)
                val response = api.getProfile()
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.response.isOkay())
                            profile.postValue(Resource.Success(it))
                        else {
                            if (it.sysMessage != null)
                                profile.postValue(Resource.ApiError(it.response, it.sysMessage, null))
                            else profile.postValue(Resource.DefMsg(it.response, null))
                        }
                    }
                    return@launch
                }

                if (response.code() == 401) profile.postValue(Resource.UNAUTHORIZED)
                else profile.postValue(Resource.HttpError(response.code(), response.message(), null))
            } catch (e: Exception) {
                postException(e, profile)
            }
        }
    }
}
