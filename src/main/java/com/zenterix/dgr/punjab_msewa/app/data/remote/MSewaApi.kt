/*
 * Declares shared app endpoints for version checks, banners, services, scheme data, session
 * validation, logout and the profile picture, all as suspend calls. Methods that return a plain
 * body throw on a non-2xx status. validateSession and logout return Response instead, so the
 * caller can branch on the status code, and both send the same ValidateSessionReqBody.
 */
package com.zenterix.dgr.punjab_msewa.app.data.remote

import com.zenterix.dgr.punjab_msewa.app.data.model.AppVersionReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.AppVersionResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.BannerResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.PsiecResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.SchemeResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.ValidateSessionReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.profile.UserProfilePictureResBody

import `in`.gov.almerel.dgrpg.core.api.AnyResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MSewaApi {

    @POST("m-sewa/api/citizen/auth/v1/get-app-version")
    suspend fun getAppVersion(@Body requestBody: AppVersionReqBody): AppVersionResBody

    @GET("m-sewa/api/common/v1/get-banners")
    suspend fun getBanners(): BannerResBody

    @GET("m-sewa/api/common/v1/get-department-wise-services-psiec")
    suspend fun getPsiecServices(): PsiecResBody

    @GET("m-sewa/api/common/v1/get-hc-data")
    suspend fun getSchemeData(): SchemeResBody

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL, unlike the relative paths beside it.
     */
    @POST("/m-sewa/api/citizen/auth/v1/validate-session")
    suspend fun validateSession(@Body requestBody: ValidateSessionReqBody): Response<AnyResponse>

    @POST("m-sewa/api/citizen/auth/v1/logout")
    suspend fun logout(@Body requestBody: ValidateSessionReqBody): Response<AnyResponse>

    @POST("m-sewa/api/citizen/profile/v1/fetch-user-profile-picture")
    suspend fun fetchUserProfilePicture(): UserProfilePictureResBody
}
