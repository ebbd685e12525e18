/*
 * Request body carrying a mutable manager id, serialized under JSON key managerId.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class StaffAttendanceReqBody(
    @SerializedName("managerId")
    var managerId: String,
) : BaseRequestBody
