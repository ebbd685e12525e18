/*
 * Declares the endpoints for a manager's staff views: attendance lists and details, leave
 * requests, leave counts, and approving or rejecting leaves. Each method is a suspend POST that
 * sends its argument as the JSON body and parses the reply into the declared type, throwing on a
 * non-2xx status.
 */
package com.zenterix.dgr.punjab_msewa.app.data.remote

import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpAttendanceResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpLeaveCountReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveApproveReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveApproveResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveCountResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendanceResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffEmployeeReqBody

import `in`.gov.almerel.dgrpg.core.api.AnyResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface StaffApi {

    /**
     * Posts to get-emp-att, a different path from the get-emp-att-data endpoint in AttendanceApi.
     */
    @POST("m-sewa/api/attendance/services/v2/get-emp-att")
    suspend fun viewAttendance(@Body requestBody: StaffAttendanceReqBody): StaffAttendanceResBody


    /**
     * Approve and reject send the same LeaveApproveReqBody, so only the path decides which action
     * the server takes.
     */
    @POST("m-sewa/api/attendance/services/v2/approve-emp-leaves")
    suspend fun approveLeave(@Body requestBody: LeaveApproveReqBody): AnyResponse

    @POST("m-sewa/api/attendance/services/v2/reject-emp-leaves")
    suspend fun rejectLeave(@Body requestBody: LeaveApproveReqBody): AnyResponse


    @POST("m-sewa/api/attendance/services/v2/get-emp-leave-request")
    suspend fun appliedLeaves(@Body requestBody: StaffEmployeeReqBody): LeaveApproveResBody

    @POST("m-sewa/api/attendance/services/v2/get-emp-leave-count")
    suspend fun leaveCount(@Body empId: EmpLeaveCountReqBody): LeaveCountResBody


    @POST("m-sewa/api/attendance/services/v2/get-emp-att-detail")
    suspend fun attendanceDetails(@Body requestBody: EmpAttendanceReqBody): EmpAttendanceResBody
}
