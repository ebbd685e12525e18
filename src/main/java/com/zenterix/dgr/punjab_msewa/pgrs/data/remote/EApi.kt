/*
 * Declares Retrofit suspend calls that fetch tehsils by district id, then towns or villages by
 * tehsil id.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.remote

import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceTehsilResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceTownResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceVillageResBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface EApi {
    /**
     * Each Path value is URL-encoded into its placeholder. A non-2xx status yields a Response with
     * a null body rather than an exception.
     */
    @GET("region/getsgd-tehsil-by-districtid/{Citizen_District_ID}")
    suspend fun getTehsils(@Path("Citizen_District_ID") districtId: String): Response<GrievanceTehsilResBody>

    @GET("region/getsgd-municipality-by-tehsilId/{tehsilid}")
    suspend fun getTownCity(@Path("tehsilid") tehsilId: String): Response<GrievanceTownResBody>

    /**
     * Takes the same tehsil id as getTownCity.
     */
    @GET("region/getsgd-village-by-tehsilId/{tehsilid}")
    suspend fun getVillage(@Path("tehsilid") tehsilId: String): Response<GrievanceVillageResBody>
}
