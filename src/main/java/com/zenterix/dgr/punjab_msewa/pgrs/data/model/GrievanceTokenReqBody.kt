/*
 * Token request; with no SerializedName, Gson writes the key as "mobile".
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class GrievanceTokenReqBody(val mobile: String) : BaseRequestBody
