/*
 * Gson fills this no-argument class's mutable properties from one grievance history record, key by
 * key, and leaves any property null when its key is absent. Every property is String?, so IDs,
 * flags, dates and counts arrive as text. Gson's string adapter also accepts JSON numbers and
 * booleans here, so callers must null-check and parse before comparing. Unlike the GenericResponse
 * models, this class declares its own response field and implements no interface.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

class HistoryData {

    /**
     * Typed String here, not Int as in the GenericResponse bodies, so status checks compare text.
     */
    @SerializedName("response")
    var response: String? = null

    /**
     * Previous_Grievance and Previous_Process_Id are read independently, so one may be null while
     * the other is set.
     */
    @SerializedName("Previous_Grievance")
    var previousGrievance: String? = null

    @SerializedName("Previous_Process_Id")
    var previousProcessId: String? = null

    @SerializedName("Grievance_ID")
    var grievanceID: String? = null

    @SerializedName("System_type")
    var systemType: String? = null

    @SerializedName("Request_type")
    var requestType: String? = null

    @SerializedName("Process_Id")
    var processId: String? = null

    @SerializedName("Citizen_Name")
    var citizenName: String? = null

    @SerializedName("Citizen_Email")
    var citizenEmail: String? = null

    @SerializedName("Citizen_Type")
    var citizenType: String? = null

    @SerializedName("Citizen_Address")
    var citizenAddress: String? = null

    /**
     * Each citizen location level below is a name property plus a separate _ID property, and each
     * is filled only from its own key.
     */
    @SerializedName("Citizen_State")
    var citizenState: String? = null

    @SerializedName("Citizen_State_ID")
    var citizenStateID: String? = null

    @SerializedName("Citizen_District")
    var citizenDistrict: String? = null

    @SerializedName("Citizen_District_ID")
    var citizenDistrictID: String? = null

    @SerializedName("Citizen_Tehsil")
    var citizenTehsil: String? = null

    @SerializedName("Citizen_Tehsil_ID")
    var citizenTehsilID: String? = null

    @SerializedName("Citizen_Municipality")
    var citizenMunicipality: String? = null

    @SerializedName("Citizen_Municipality_ID")
    var citizenMunicipalityID: String? = null

    @SerializedName("Citizen_Village")
    var citizenVillage: String? = null

    @SerializedName("Citizen_Village_ID")
    var citizenVillageID: String? = null

    @SerializedName("Citizen_Pincode")
    var citizenPincode: String? = null

    @SerializedName("Citizen_Mobile_No")
    var citizenMobileNo: String? = null

    @SerializedName("Application_Title")
    var applicationTitle: String? = null

    @SerializedName("Application_Description")
    var applicationDescription: String? = null

    /**
     * The application department and district each have an ID key and a separate _Name key, and
     * the two are mapped independently.
     */
    @SerializedName("Application_Department")
    var applicationDepartment: String? = null

    @SerializedName("Application_Department_Name")
    var applicationDepartmentName: String? = null

    @SerializedName("Application_District")
    var applicationDistrict: String? = null

    @SerializedName("Application_District_Name")
    var applicationDistrictName: String? = null

    @SerializedName("Created_On")
    var createdOn: String? = null

    /**
     * This key is lower case. The SerializedName strings must match the JSON keys exactly,
     * including case, or the property stays null.
     */
    @SerializedName("submittedby")
    var submittedby: String? = null

    @SerializedName("Citizen_EA_User_ID")
    var citizenEAUserID: String? = null

    /**
     * This flag is held as text, so test its string value rather than expecting a Boolean.
     */
    @SerializedName("Is_Otp_Verified")
    var isOtpVerified: String? = null

    @SerializedName("Otp")
    var otp: String? = null

    @SerializedName("Overdue_Flag")
    var overdueFlag: String? = null

    @SerializedName("Current_Stage")
    var currentStage: String? = null

    @SerializedName("Flow_Type")
    var flowType: String? = null

    @SerializedName("Current_Application_Status")
    var currentApplicationStatus: String? = null

    @SerializedName("Origin_Officer_ID")
    var originOfficerID: String? = null

    /**
     * Gson matches these annotation strings literally, so renaming the Kotlin property is
     * harmless, but editing keys such as Reapealone_on or Reapeal_one breaks the mapping.
     */
    @SerializedName("Reapealone_on")
    var reapealoneOn: String? = null

    @SerializedName("Reapealtwo_on")
    var reapealtwoOn: String? = null

    @SerializedName("Assigned_To_User_On")
    var assignedToUserOn: String? = null

    /**
     * current_sla is kept as text, so any SLA arithmetic must parse it first.
     */
    @SerializedName("current_sla")
    var currentSla: String? = null

    @SerializedName("Nodel_Officer_ID")
    var nodelOfficerID: String? = null

    @SerializedName("Current_Assigned_User")
    var currentAssignedUser: String? = null

    @SerializedName("Origin_Type")
    var originType: String? = null

    @SerializedName("Reapeal_one")
    var reapealOne: String? = null

    @SerializedName("Reapeal_two")
    var reapealTwo: String? = null

    @SerializedName("Category_ID")
    var categoryID: String? = null

    @SerializedName("Sub_Category_ID")
    var subCategoryID: String? = null

    @SerializedName("Reappeal_state")
    var reappealState: String? = null

    @SerializedName("Color")
    var color: String? = null

    @SerializedName("Location_type")
    var locationType: String? = null

}
