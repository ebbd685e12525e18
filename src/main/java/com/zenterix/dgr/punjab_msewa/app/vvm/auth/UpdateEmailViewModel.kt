/*
 * Sends an email change to the SSO API and reports the outcome through two one-shot events.
 * changeEmail encrypts the request's email and token in place, then calls SsoApi.updateEmail on
 * the IO dispatcher. loading goes true at the start and false once a reply arrives. response
 * receives either the server body, with its data set to the decrypted email, or an
 * SSOErrorResponse.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOUpdateEmailReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoDecrypt
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.SSOCoroutine
import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import `in`.gov.almerel.dgrpg.core.api.SSOResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateEmailViewModel @Inject constructor(
    private val mCache: AppCache,
    private val api: SsoApi
) : ViewModel() {
    var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Observers tell success from failure by type: the server's SSOResponse or an
     * SSOErrorResponse.
     */
    var response: SingleLiveEvent<SSOResponse> = SingleLiveEvent()

    fun changeEmail(requestBody: SSOUpdateEmailReqBody) {
        loading.value = true
        // The caller's fields are overwritten with encrypted values, so each call needs a body
        // that still holds plain text.
        requestBody.email = requestBody.email.ssoEncrypt(mCache)
        requestBody.token = requestBody.token.ssoEncrypt(mCache)

        // Anything thrown inside the block goes to SSOCoroutine's handler, which is given the same
        // loading, response and request body.
        viewModelScope.launch(
            Dispatchers.IO + SSOCoroutine(
                mCache,
                loading,
                null,
                response,
                requestBody
            ).exceptionHandler
        ) {
            val apiResponse = api.updateEmail(requestBody)
            loading.postValue(false)
            if (apiResponse.isSuccessful) {
                // A successful reply with no body posts nothing to response, though loading has
                // already gone false.
                apiResponse.body()?.let { resBody ->
                    // The request carries the encrypted email; hand back the plain one
                    resBody.data = requestBody.email.ssoDecrypt(mCache)
                    if (resBody.status) response.postValue(resBody)
                    else if (!resBody.status) response.postValue(
                        SSOErrorResponse(apiMessage = resBody.message)
                    )
                }
            } else {
                // An HTTP failure carries the HTTP status message rather than a server message.
                response.postValue(
                    SSOErrorResponse(
                        apiMessage = apiResponse.message()
                    )
                )
            }
        }
    }
}
