package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

/**
 * A stored grievance document: its MIME type ("application/pdf" or an image type) and its bytes
 * in Base64.
 */
data class GetDocumentData(
    @SerializedName("mime")
    val mime: String?,
    @SerializedName("base64")
    val base64: String?
)
