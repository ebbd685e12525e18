/*
 * Declares the SSO citizen endpoints for login, OTP validation, registration, OTP resend and email
 * change. The paths have no m-sewa prefix, so they resolve against the base URL of the Retrofit
 * instance that builds this interface. Plain return types throw on a non-2xx status. updateEmail
 * and verifyEmailOtp return Response so the caller can check the status. validateOtp and
 * verifyEmailOtp reply with the same type as login.
 */
package com.zenterix.dgr.punjab_msewa.app.data.remote

import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOLoginReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOLoginResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSORegisterReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSORegisterResendOtp
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOResendOtpBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOStringResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOUpdateEmailReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOValidateReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOVerifyEmailOtp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface SsoApi {

    @POST("auth/v2.1/citizen/login")
    suspend fun login(
        @Body requestBody: SSOLoginReqBody
    ): SSOLoginResBody

    /**
     * This resend uses POST on the v2 path, unlike resendOtp, which uses PUT on the v2.1 path with
     * a different body type.
     */
    @POST("auth/v2/citizen/resend-otp")
    suspend fun sendVerificationOtp(@Body requestBody: SSORegisterResendOtp): SSOStringResBody

    @PUT("auth/v2/citizen/change-email")
    suspend fun updateEmail(@Body requestBody: SSOUpdateEmailReqBody): Response<SSOStringResBody>

    @POST("auth/v2/citizen/verify-otp-email")
    suspend fun verifyEmailOtp(@Body requestBody: SSOVerifyEmailOtp): Response<SSOLoginResBody>

    @POST("auth/v2.1/citizen/Register")
    suspend fun register(
        @Body requestBody: SSORegisterReqBody
    ): SSOStringResBody

    @PUT("auth/v2.1/citizen/resend-otp")
    suspend fun resendOtp(
        @Body requestBody: SSOResendOtpBody
    ): SSOStringResBody

    @POST("auth/v2.1/citizen/validate-login-otp")
    suspend fun validateOtp(
        @Body requestBody: SSOValidateReqBody
    ): SSOLoginResBody
}
