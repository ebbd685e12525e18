/*
 * Sends a registration request to the SSO API on the IO dispatcher and reports progress and
 * outcome through two SingleLiveEvent fields that the screen observes. loading is set true before
 * the launch and posted false once the call returns. A response whose status is false is rewrapped
 * as an SSOErrorResponse that carries only the server message.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSORegisterReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.utils.SSOCoroutine
import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import `in`.gov.almerel.dgrpg.core.api.SSOResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(
    private val cache: AppCache,
    private val api: SsoApi
) : ViewModel() {

    var response = SingleLiveEvent<SSOResponse>()
    var loading = SingleLiveEvent<Boolean>()

    fun signUp(requestBody: SSORegisterReqBody) {
        loading.value = true
        val ssoCoroutine = SSOCoroutine(cache, loading, null, response, requestBody)
        // Exceptions thrown by api.register go to the SSOCoroutine handler, which was given the
        // same loading and response events. postValue is used inside this block because it runs on
        // an IO thread.
        viewModelScope.launch(Dispatchers.IO + ssoCoroutine.exceptionHandler) {
            val res = api.register(requestBody)
            loading.postValue(false)
            if (res.status)
                response.postValue(res)
            else if (!res.status)
                // Only the message is kept, so any other fields of a failed response are not
                // passed to observers.
                response.postValue(SSOErrorResponse(message = res.message))
        }
    }
}
