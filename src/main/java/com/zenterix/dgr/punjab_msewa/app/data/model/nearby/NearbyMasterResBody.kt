/*
 * Gson-mapped response that holds NearbyResponse entries together with the response code and
 * system message required by GenericResponse.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.nearby

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

class NearbyMasterResBody (
    @SerializedName("data") var data:List<NearbyResponse>?=null,
    @SerializedName("response") override var response: Int,
    @SerializedName("sys_message") override var sysMessage: String?=null,
) : GenericResponse
