/*
 * Gson-serialized request body that sends the manager id to the server under the emp_code key.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class StaffEmployeeReqBody(@SerializedName("emp_code") var managerId: String) :BaseRequestBody
