/*
 * Declares the citizen authentication endpoints. The two session methods return Call objects that
 * the caller must execute or enqueue, while register and login are suspend calls that throw on a
 * non-2xx status.
 */
package com.zenterix.dgr.punjab_msewa.app.data.remote

import com.GalriRo.Requests.MKillSessionRequest
import com.garvevel.LoggedinsessionResponse
import com.garvevel.ProfileUpdateResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.auth.MLoginReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.auth.MLoginResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.auth.MRegisterReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.auth.MRegisterResBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {

    @GET("m-sewa/api/citizen/auth/v1/get-active-current-session")
    fun getLoggedInSessions(): Call<LoggedinsessionResponse>


    @POST("m-sewa/api/citizen/auth/v1/quit-user-session")
    fun killSession(@Body body: MKillSessionRequest?): Call<ProfileUpdateResponse>


    @POST("m-sewa/api/citizen/auth/v1/register-citizen")
    suspend fun register(@Body body: MRegisterReqBody): MRegisterResBody


    /**
     * Login posts to the attendance services path, not to the citizen auth path used by the other
     * three methods.
     */
    @POST("m-sewa/api/attendance/services/v2/authenticate-citizen")
    suspend fun login(@Body body: MLoginReqBody): MLoginResBody


}
