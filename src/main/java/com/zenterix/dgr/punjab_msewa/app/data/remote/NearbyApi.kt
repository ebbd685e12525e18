/*
 * Declares the endpoints for nearby-place lookups. The master data and district lists come back as
 * parsed suspend results, while fetchNearbyPlace returns a Call over the raw, unparsed body.
 */
package com.zenterix.dgr.punjab_msewa.app.data.remote

import com.GalriRo.Requests.Nearby.MNearbyHospitalDistrictRequest
import com.GalriRo.Requests.Nearby.MNearbyMapRequest
import com.zenterix.dgr.punjab_msewa.app.data.model.CommonMasterReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.nearby.DistrictResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.nearby.NearbyMasterResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.nearby.PsebDistrictResBody

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NearbyApi {

    /**
     * The leading slash resolves from the host root and ignores any path in the base URL.
     */
    @GET("/m-sewa/api/modules/nearby/v1/get-nearby-master")
    suspend fun fetchNearByMaster(): NearbyMasterResBody


    @POST("m-sewa/api/common/v1/populate-entities")
    suspend fun populateDistrictMaster(@Body requestBody: CommonMasterReqBody): DistrictResBody


    @POST("m-sewa/api/modules/nearby/v1/fetch-common-districts-near-by")
    suspend fun schoolDistrictMaster(
        @Body body: MNearbyHospitalDistrictRequest?
    ): PsebDistrictResBody


    /**
     * The caller must execute or enqueue this Call, then read and close the raw ResponseBody
     * itself.
     */
    @POST("m-sewa/api/modules/nearby/v1/fetch-nearby-place")
    fun fetchNearbyPlace(@Body body: MNearbyMapRequest?): Call<ResponseBody?>
}
