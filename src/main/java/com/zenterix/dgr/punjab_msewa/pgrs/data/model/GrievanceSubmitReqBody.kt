/*
 * Request body for submitting a grievance, filled by setting its mutable properties one at a time
 * and then serialized by Gson. Each property maps to a fixed JSON key through SerializedName.
 * Renaming a Kotlin property does not affect the JSON, but changing an annotation string changes
 * the key that is sent. Every property is a nullable String defaulting to null, except doc, which
 * is a nullable list of DocumentDataItem.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

class GrievanceSubmitReqBody : BaseRequestBody {
    /**
     * Department, district and several citizen locations each use a pair of keys, such as a plain
     * value and a _Name or _ID variant; the class never derives one from the other, so callers
     * must fill both.
     */
    @SerializedName("Application_Department")
    var applicationDepartment: String? = null

    @SerializedName("Application_Department_Name")
    var applicationDepartmentName: String? = null

    @SerializedName("Application_Description")
    var applicationDescription: String? = null

    @SerializedName("Application_District")
    var applicationDistrict: String? = null

    @SerializedName("Application_District_Name")
    var applicationDistrictName: String? = null

    @SerializedName("Application_Title")
    var applicationTitle: String? = null

    @SerializedName("Category_ID")
    var categoryID: String? = null

    @SerializedName("Citizen_Address")
    var citizenAddress: String? = null

    @SerializedName("Citizen_District")
    var citizenDistrict: String? = null

    @SerializedName("Citizen_District_ID")
    var citizenDistrictID: String? = null

    /**
     * Citizen_EA_User_ID and the lowercase ea_user_id further down are distinct keys backed by
     * distinct properties; setting one leaves the other null.
     */
    @SerializedName("Citizen_EA_User_ID")
    var citizenEAUserID: String? = null

    @SerializedName("Citizen_Email")
    var citizenEmail: String? = null

    @SerializedName("Citizen_Mobile_No")
    var citizenMobileNo: String? = null

    @SerializedName("Citizen_Municipality")
    var citizenMunicipality: String? = null

    @SerializedName("Citizen_Municipality_ID")
    var citizenMunicipalityID: String? = null

    @SerializedName("Citizen_Name")
    var citizenName: String? = null

    @SerializedName("Citizen_Pincode")
    var citizenPincode: String? = null

    @SerializedName("Citizen_State")
    var citizenState: String? = null

    @SerializedName("Citizen_State_ID")
    var citizenStateID: String? = null

    @SerializedName("Citizen_Tehsil")
    var citizenTehsil: String? = null

    @SerializedName("Citizen_Tehsil_ID")
    var citizenTehsilID: String? = null

    @SerializedName("Citizen_Type")
    var citizenType: String? = null

    @SerializedName("Citizen_Village")
    var citizenVillage: String? = null

    @SerializedName("Citizen_Village_ID")
    var citizenVillageID: String? = null

    @SerializedName("doc")
    var doc: List<DocumentDataItem>? = null

    @SerializedName("ea_user_id")
    var eaUserId: String? = null

    @SerializedName("Flow_Type")
    var flowType: String? = null

    /**
     * JSON keys are case-sensitive, so lowercase annotation strings such as this one, reopen and
     * doc must stay exactly as written.
     */
    @SerializedName("locationtype")
    var locationtype: String? = null

    @SerializedName("Previous_Grievance")
    var previousGrievance: String? = null

    @SerializedName("reopen")
    var reopen: String? = null

    @SerializedName("Sub_Category_ID")
    var subCategoryID: String? = null

    @SerializedName("System_type")
    var systemType: String? = null
}
