/*
 * Gson-mapped item holding a profile picture's doc_file value and its numeric response code.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.profile

import com.google.gson.annotations.SerializedName

class ProfilePictureResponse(
    @SerializedName("doc_file")
    var docFile: String?=null,
    @SerializedName("response")
    var response: Int
)
