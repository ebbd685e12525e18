/*
 * Runs the OTP screen's calls to the SSO and main-server auth APIs on the IO dispatcher and
 * reports progress and results through single-fire live events. sendOtp and validateOtp post
 * either the SSOResponse or an SSOErrorResponse to response. loginToMSewa and registerWithMSewa
 * post their results to auth. A register result of 1 leads straight into a login built from the
 * cached SSO account. Anything thrown inside a launch goes to the exception handler of the
 * SSOCoroutine or Coroutine wrapper, which gets the same progress event, result event and request
 * body.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.os.Build

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.data.model.auth.MLoginReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.auth.MRegisterReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOResendOtpBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOValidateReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import com.zenterix.dgr.punjab_msewa.core.utils.SSOCoroutine

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import `in`.gov.almerel.dgrpg.core.api.SSOResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyOtpViewModel @Inject constructor(
    private val mCache: AppCache,
    private val ssoCache: SsoCache,
    private val api: SsoApi,
    private val authApi: AuthApi,
) :
    ViewModel() {

    /**
     * Shared by validateOtp, loginToMSewa and registerWithMSewa. A register followed by a login
     * therefore posts true, false, true and then false.
     */
    var loading = SingleLiveEvent<Boolean>()
    var resending = SingleLiveEvent<Boolean>()
    /**
     * Carries the results of both SSO calls. Only sendOtp's result has its data set to the ssoId.
     */
    var response = SingleLiveEvent<SSOResponse>()
    var auth = SingleLiveEvent<GenericResponse>()

    fun sendOtp(ssoId: String) {
        // Set directly rather than posted, so sendOtp must be called on the main thread. Later
        // updates use postValue from the IO thread.
        resending.value = true
        viewModelScope.launch(
            context = Dispatchers.IO + SSOCoroutine(
                mCache = mCache,
                progress = resending,
                response = response,
                requestBody = ssoId
            ).exceptionHandler
        ) {
            val res = api.resendOtp(SSOResendOtpBody(ssoId = ssoId))
            // Cleared only after a normal return. If the call throws, this is skipped and the
            // exception handler receives resending instead.
            resending.postValue(false)
            // The requested ssoId is written into the response's data before it is posted, whether
            // or not the status is true.
            res.data = ssoId
            response.postValue(
                if (res.status) res else SSOErrorResponse(
                    sysMessage = res.message
                )
            )
        }
    }

    fun validateOtp(requestBody: SSOValidateReqBody) {
        loading.value = true
        viewModelScope.launch(
            context = Dispatchers.IO + SSOCoroutine(
                mCache = mCache,
                progress = loading,
                response = response,
                requestBody = requestBody
            ).exceptionHandler
        ) {
            val res = api.validateOtp(requestBody)
            loading.postValue(false)
            // A false status gives only the server message, wrapped as an SSOErrorResponse.
            response.postValue(
                if (res.status)
                    res
                else
                    SSOErrorResponse(
                        sysMessage = res.message
                    )
            )
        }
    }

    fun loginToMSewa(requestBody: BaseRequestBody) {
        // Posted, not set: registerWithMSewa calls this from its network thread.
        loading.postValue(true)
        viewModelScope.launch(
            context = Dispatchers.IO + Coroutine(
                mCache = mCache,
                progress = loading,
                resError = auth,
                requestBody = requestBody
            ).exceptionHandler
        ) {
            // Callers must pass an MLoginReqBody. Any other subtype makes the cast throw, and that
            // exception goes to the Coroutine handler.
            val res = authApi.login(requestBody as MLoginReqBody)
            loading.postValue(false)
            // 1 (logged in) and -1 (no main-server account yet, so the screen registers) go to the screen
            // as they are; any other code is wrapped in an ErrorResponse along with the request body.
            when (res.response) {
                1, -1 -> auth.postValue(res)
                else -> auth.postValue(
                    ErrorResponse(
                        requestBody = requestBody,
                        response = res.response,
                        sysMessage = res.sysMessage
                    )
                )
            }
        }
    }

    fun registerWithMSewa(requestBody: BaseRequestBody) {
        // Unlike loginToMSewa, this sets the value directly, so it must be called from the main
        // thread.
        loading.value = true
        viewModelScope.launch(
            context = Dispatchers.IO + Coroutine(
                mCache = mCache,
                progress = loading,
                resError = auth,
                requestBody = requestBody
            ).exceptionHandler
        ) {
            // Callers must pass an MRegisterReqBody. A failing cast throws into the handler.
            val res = authApi.register(requestBody as MRegisterReqBody)
            loading.postValue(false)
            when (res.response) {
                1 -> {
                    // Registered; log straight in with the cached SSO account
                    loginToMSewa(MLoginReqBody().apply {
                        // The cached SSO mobile number is encrypted with ssoEncrypt, using mCache,
                        // to form the username.
                        username = ssoCache.mobile.ssoEncrypt(mCache)
                        loginType = "Mob"
                        deviceType = "Android ${Build.VERSION.RELEASE}"
                        deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
                        deviceId = mCache.deviceToken
                        // The cached ssoId is sent as the ssoToken, so ssoCache must already hold
                        // the account being registered.
                        ssoToken = ssoCache.ssoId
                    })
                }
                else -> auth.postValue(
                    ErrorResponse(
                        requestBody = requestBody,
                        response = res.response,
                        sysMessage = res.sysMessage
                    )
                )
            }
        }
    }
}
