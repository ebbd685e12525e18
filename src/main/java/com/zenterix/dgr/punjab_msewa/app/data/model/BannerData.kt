/*
 * Gson model for one banner; the annotations map capitalised Banner_ JSON keys onto camelCase
 * properties, and only the image is declared nullable.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName

data class BannerData (
    @SerializedName("Banner_Title")
    val bannerTitle: String,
    @SerializedName("Banner_Link")
    val bannerLink: String,
    @SerializedName("Banner_Id")
    val bannerId: String,
    @SerializedName("Banner_Image")
    val bannerImage: String?,
    @SerializedName("Banner_Route")
    val bannerRoute: String
)
