/*
 * Gson-mapped holder for one grievance's detail. Every property is a nullable String except
 * reappealState, an Int defaulting to 0. Because the class has a no-argument constructor, keys
 * missing from the JSON leave these defaults in place. It implements Serializable so the whole
 * object can be passed between screens.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One grievance in full, as its detail screen shows it and hands it on to the appeal screen. Keys
 * are those of HistoryData; reappealState counts the appeals made so far.
 */
class HistoryDetailDataI : Serializable {
    @SerializedName("Grievance_ID")
    var grievanceID: String? = null
    @SerializedName("Previous_Grievance")
    var previousGrievance: String? = null
    @SerializedName("Citizen_Name")
    var citizenName: String? = null
    @SerializedName("Citizen_Email")
    var citizenEmail: String? = null
    @SerializedName("Citizen_Type")
    var citizenType: String? = null
    @SerializedName("Citizen_Address")
    var citizenAddress: String? = null
    @SerializedName("Citizen_District")
    var citizenDistrict: String? = null
    @SerializedName("Citizen_Mobile_No")
    var citizenMobileNo: String? = null
    @SerializedName("Application_Title")
    var applicationTitle: String? = null
    @SerializedName("Application_Description")
    var applicationDescription: String? = null
    @SerializedName("Application_Department")
    var applicationDepartment: String? = null
    @SerializedName("Application_Department_Name")
    var applicationDepartmentName: String? = null
    @SerializedName("Application_District")
    var applicationDistrict: String? = null
    @SerializedName("Application_District_Name")
    var application_District_Name: String? = null
    @SerializedName("Current_Application_Status")
    var currentApplicationStatus: String? = null
    @SerializedName("Category_ID")
    var categoryID: String? = null
    @SerializedName("Category_Label")
    var categoryLabel: String? = null
    @SerializedName("Sub_Category_ID")
    var subCategoryID: String? = null
    @SerializedName("Sub_Category_Label")
    var subCategoryLabel: String? = null
    /**
     * An absent "Reappeal_state" reads as 0.
     */
    @SerializedName("Reappeal_state")
    var reappealState: Int = 0
    /**
     * No serialVersionUID is declared, so adding or renaming a field changes the computed one, and
     * copies serialized before the change no longer read back.
     */
    @SerializedName("File_ID")
    var fileID: String? = null
}
