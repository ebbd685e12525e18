/*
 * Declares the Retrofit suspend calls behind grievance handling: Aadhaar OTP and demographic
 * checks, citizen sign-up and token fetch, state and district lists, category and department
 * masters, document upload and fetch, and grievance submit, detail, trail and history. Several
 * calls take ids as path segments, such as a state id for districts or a category id for
 * subcategories. Every call returns the raw Response, so callers must check the status and read
 * body() or errorBody() themselves. Network failures surface as exceptions thrown from the suspend
 * call.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.remote

import com.zenterix.dgr.punjab_msewa.pgrs.data.model.AadhaarAuthResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceAdharAuthReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceCategoryResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceDepartmentReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceDepartmentResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceDistrictPertainResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceDistrictResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceGetDocumentResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceHistoryDetailResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceHistoryResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceLocationResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceProfileResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceRegisterReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceStateResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceStatusResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceSubcategoryResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceSubmitReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceTokenReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceTokenResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceUploadDocumentReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidAuthByNameReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidAuthByNameResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidAuthByOtpReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidOtpResBody

import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.type.Authenticated

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path, which must
 * end in a slash.
 */
interface GrievanceApi {

    @POST("citizendetail/aadhaarcardauthotp")
    suspend fun generateAadhaarOtp(@Body requestBody: GrievanceAdharAuthReqBody): Response<UidOtpResBody>

    @POST("citizendetail/aadhaarcardauthauth")
    suspend fun aadhaarAuthByOtp(@Body requestBody: UidAuthByOtpReqBody): Response<AadhaarAuthResBody>

    @POST("citizendetail/aadhaarcarddemograph")
    suspend fun aadhaarAuthByName(@Body requestBody: UidAuthByNameReqBody): Response<UidAuthByNameResBody>

    /**
     * register returns AnyResponse, so the reply is not bound to a specific model here.
     */
    @POST("api/msewa/create_citizen")
    suspend fun register(@Body requestBody: GrievanceRegisterReqBody): Response<AnyResponse>

    @POST("api/msewa/get_detail_token")
    suspend fun getToken(@Body requestBody: GrievanceTokenReqBody): Response<GrievanceTokenResBody>

    @GET("actor/GetStates")
    suspend fun getState(): Response<GrievanceStateResBody>

    /**
     * The stateId is substituted, URL-encoded, into the path, so a slash inside it becomes %2F
     * rather than a new segment.
     */
    @GET("actor/getsgddistrictbystateid/{stateId}")
    suspend fun getDistrict(@Path("stateId") stateId: String): Response<GrievanceDistrictResBody>

    /**
     * getProfile sends no citizen id in its path or body, unlike getDetail below.
     */
    @Authenticated
    @GET("api/msewa/get_Citizen_by_CitizenID")
    suspend fun getProfile(): Response<GrievanceProfileResBody>

    /**
     * This is a PUT with no request body, and the Int id is written into the path as decimal text.
     */
    @Authenticated
    @PUT("citizen/UpdateAaddharRefId/{id}")
    suspend fun updateAadhaarRefId(@Path("id") id: Int): Response<AnyResponse>

    @GET("api/grievance/GetGrievanceCategories")
    suspend fun getCategories(): Response<GrievanceCategoryResBody>

    @GET("api/grievance/GetSubGrievanceCategoryByCategoryID/{categoryID}")
    suspend fun getSubCategories(@Path("categoryID") categoryId: String): Response<GrievanceSubcategoryResBody>

    /**
     * getDepartment is a POST despite its name, and its criteria travel in
     * GrievanceDepartmentReqBody.
     */
    @Authenticated
    @POST("api/grievance/v2/master")
    suspend fun getDepartment(@Body requestBody: GrievanceDepartmentReqBody): Response<GrievanceDepartmentResBody>

    @Authenticated
    @GET("api/grievance/GetLocationTypeByDept/{id}")
    suspend fun getLocationTypes(@Path("id") id: String): Response<GrievanceLocationResBody>

    @Authenticated
    @GET("api/grievance/v2/GetDistrictsByDeptRole/{id}")
    suspend fun getDistrictPertain(@Path("id") id: String): Response<GrievanceDistrictPertainResBody>

    @Authenticated
    @POST("documentupload/Uploaddocument")
    suspend fun uploadDocument(@Body requestBody: GrievanceUploadDocumentReqBody): Response<AnyResponse>

    @Authenticated
    @GET("documentupload/getdocument/{imgid}")
    suspend fun getDocument(@Path("imgid") imgId: String): Response<GrievanceGetDocumentResBody>

    /**
     * applyGrievance and reSubmitGrievance share GrievanceSubmitReqBody but post to different
     * endpoints.
     */
    @Authenticated
    @POST("api/grievance/CreateGrievance")
    suspend fun applyGrievance(@Body requestBody: GrievanceSubmitReqBody): Response<AnyResponse>

    /**
     * Both ids fill path segments in the order grievanceId then citizenID, so swapping the
     * arguments silently swaps them in the URL.
     */
    @Authenticated
    @GET("api/grievance/GetGrievanceByCitizenID/{grievanceId}/{citizenID}")
    suspend fun getDetail(@Path("grievanceId") grievanceId: String, @Path("citizenID") citizenId: String): Response<GrievanceHistoryDetailResBody>

    @Authenticated
    @GET("api/grievance/GetGrievanceTrail/{grievanceId}")
    suspend fun getStatus(@Path("grievanceId") grievanceId: String): Response<GrievanceStatusResBody>

    @Authenticated
    @GET("api/grievance/GetGrievanceHistoryCitizen/I")
    suspend fun getHistory(): Response<GrievanceHistoryResBody>

    @Authenticated
    @POST("api/grievance/ReappealGrievance")
    suspend fun reSubmitGrievance(@Body requestBody: GrievanceSubmitReqBody): Response<AnyResponse>

    @GET("api/grievance/GetGrievanceCategory/{departmentId}")
    suspend fun getCategoryByDepartment(@Path("departmentId") departmentId: String): Response<GrievanceCategoryResBody>
}
