/*
 * Carries one file identifier from JSON key File_Id, left null when absent.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

class DocumentDataItem {
    @SerializedName("File_Id")
    var fileId: String? = null
}
