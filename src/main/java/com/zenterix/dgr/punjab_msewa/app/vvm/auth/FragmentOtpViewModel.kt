/*
 * Runs two OTP calls for an authentication screen and reports their results through single-fire
 * live events. Each call first sets a loading pair synchronously, then launches the request on the
 * IO dispatcher with an exception handler from SSOCoroutine. When the request returns, it posts
 * the loading-off pair, then either the response or an SSOErrorResponse carrying its message.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSORegisterResendOtp
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOVerifyEmailOtp
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.utils.SSOCoroutine

import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import `in`.gov.almerel.dgrpg.core.api.SSOResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentOtpViewModel @Inject constructor(
        private val cache: AppCache,
        private val api: SsoApi
) : ViewModel() {

    /**
     * The Int tags which request is loading: 1 for resending an OTP, 3 for email verification.
     */
    var loading = SingleLiveEvent<Pair<Boolean, Int>>()
    var otpResponse = SingleLiveEvent<SSOResponse>()
    var emailResponse = SingleLiveEvent<SSOResponse>()

    fun resendOtpApi(requestBody: SSORegisterResendOtp) {
        // Uses value rather than postValue, so callers must be on the main thread; updates inside
        // the coroutine use postValue because they run on IO.
        loading.value = Pair(true, 1)
        val exceptionHandler = SSOCoroutine(cache, null, loading, otpResponse, requestBody).exceptionHandler
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val res = api.sendVerificationOtp(requestBody)
            loading.postValue(Pair(false, 1))
            // Copies the requested otpType into the response, but only the success branch posts
            // it; failure posts a new object holding just the message.
            res.data = requestBody.otpType
            if (res.status) {
                otpResponse.postValue(res)
            } else if (!res.status) {
                otpResponse.postValue(SSOErrorResponse(message = res.message))
            }
        }
    }

    fun verifyEmail(requestBody: SSOVerifyEmailOtp) {
        loading.value = Pair(true, 3)
        val exceptionHandler = SSOCoroutine(cache, null, loading, emailResponse, requestBody).exceptionHandler
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val userResponse = api.verifyEmailOtp(requestBody)
            loading.postValue(Pair(false, 3))
            // An unsuccessful HTTP response posts its status message, while a successful response
            // with a null body posts nothing beyond the loading-off event.
            if (userResponse.isSuccessful) {
                userResponse.body()?.let {
                    if (it.status) {
                        emailResponse.postValue(it)
                    } else if (!it.status) {
                        emailResponse.postValue(SSOErrorResponse(message = it.message))
                    }
                }
            } else {
                emailResponse.postValue(SSOErrorResponse(message = userResponse.message()))
            }
        }
    }


}
