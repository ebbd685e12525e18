/*
 * Gson request body that names one leave entry by its row id for deletion.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class LeaveDeleteBody(
    @SerializedName("row_Id")
    var rowId: String
) : BaseRequestBody
