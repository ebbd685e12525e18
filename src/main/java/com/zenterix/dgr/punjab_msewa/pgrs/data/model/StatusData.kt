/*
 * Holds one status or assignment entry that Gson parses from JSON, and every property is nullable
 * with a null default, so a key missing from the payload leaves that property null.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class with a no-argument constructor, so Gson sets the var properties after it is built,
 * and equality is by identity.
 */
class StatusData {

    @SerializedName("Assigned_By")
    var assignedBy: String?=null

    /**
     * Gson matches keys case-sensitively, so the capital TO must appear exactly like this in the
     * JSON.
     */
    @SerializedName("Assigned_TO_ActorName")
    var assigned_TO_ActorName: String?=null

    @SerializedName("Assigned_To")
    var assignedTo: String?=null

    @SerializedName("Assigned_To_DesiName")
    var assignedToDesiName: String?=null

    @SerializedName("Assigned_To_LocName")
    var assignedToLocName: String?=null

    @SerializedName("CommitteeMembersName")
    var committeeMembersName: String?=null

    @SerializedName("Designation_Name")
    var designationName: String?=null

    @SerializedName("Location_Name")
    var locationName: String?=null

    @SerializedName("New_Status")
    var newStatus: String?=null

    @SerializedName("Remarks")
    var remarks: String?=null

    @SerializedName("response")
    var response: String?=null

    @SerializedName("Action_Taken_On")
    var actionTakenOn: String?=null

    @SerializedName("Dms_ID")
    var dms_ID: String?=null

}
