/*
 * Describes one file as Base64 text with its size, type, name and profile_Id; keys missing from
 * the JSON leave the strings null and filesize 0.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

class FileDataItem {
    @SerializedName("base64")
    var base64: String? = null

    @SerializedName("filesize")
    var filesize = 0

    @SerializedName("filetype")
    var filetype: String? = null

    @SerializedName("filename")
    var filename: String? = null

    @SerializedName("profile_Id")
    var profile_Id: String? = null
}
