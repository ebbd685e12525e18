/*
 * Gson request body wrapping the files to upload under the JSON key "Files".
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

data class GrievanceUploadDocumentReqBody(
    @SerializedName("Files") var files: List<FileDataItem>
)
