/*
 * Request body for OTP checking that has no SerializedName annotations, so the property names OTP,
 * Aadhaar and txn become the keys.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class UidAuthByOtpReqBody(
        val OTP: String,
        val Aadhaar:String,
        val txn:String
): BaseRequestBody
