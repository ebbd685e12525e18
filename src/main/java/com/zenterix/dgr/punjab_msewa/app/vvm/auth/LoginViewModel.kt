/*
 * Runs an SSO sign-in on the IO dispatcher and reports its progress and result through two
 * single-shot LiveData events. signIn raises loading synchronously. The coroutine then clears
 * loading and posts either the server response or an SSOErrorResponse carrying only the server
 * message. Exceptions thrown by api.login go to the handler from SSOCoroutine, which is given the
 * cache, both events and the request.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOLoginReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.utils.SSOCoroutine
import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import `in`.gov.almerel.dgrpg.core.api.SSOResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val cache: AppCache,
    private val api: SsoApi
) : ViewModel() {
    var loading = SingleLiveEvent<Boolean>()
    var response = SingleLiveEvent<SSOResponse>()

    fun signIn(requestBody: SSOLoginReqBody) {
        // The loading flag is set with value, so signIn must run on the main thread; inside the
        // coroutine, postValue is used because that code runs on an IO thread.
        loading.value = true
        val exception = SSOCoroutine(cache, loading, null, response, requestBody)
        viewModelScope.launch(context = Dispatchers.IO + exception.exceptionHandler) {
            val signInResponse = api.login(requestBody)
            loading.postValue(false)
            when {
                signInResponse.status -> {
                    response.postValue(signInResponse)
                }
                // A false status is turned into an error response that keeps only the message.
                !(signInResponse.status) -> {
                    response.postValue(
                        SSOErrorResponse(
                            message = signInResponse.message
                        )
                    )
                }
            }
        }
    }
}
