/*
 * Declares the Retrofit endpoints for an employee's attendance, leave, notification and support
 * calls. Each suspend method sends its argument as the POST body and parses the reply into the
 * declared type. The paths are relative, so they resolve under the base URL of the Retrofit
 * instance that creates this interface. Methods with a plain return type throw on a non-2xx
 * status, while viewLeaves returns Response so the caller reads the status and body itself.
 */
package com.zenterix.dgr.punjab_msewa.app.data.remote

import com.zenterix.dgr.punjab_msewa.app.data.model.employee.EmpNotificationBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.EmployeeDataReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.EmployeeDataResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.GetAttendanceResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveApplyBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveDeleteBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveListBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveTypeBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveTypeResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveViewResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.MarkAttendanceBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.NotificationsResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.SupportBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.ViewAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.ViewAttendanceResBody

import `in`.gov.almerel.dgrpg.core.api.AnyResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AttendanceApi {

    @POST("m-sewa/api/attendance/services/v2/get-emp-leave-count-dashboard")
    suspend fun getEmployeeData(@Body requestBody: EmployeeDataReqBody): EmployeeDataResBody

    /**
     * Takes the same request type as viewAttendance but posts to the get-emp-att-data path and is
     * parsed into a different response type.
     */
    @POST("m-sewa/api/attendance/services/v2/get-emp-att-data")
    suspend fun getAttendance(@Body requestBody: ViewAttendanceReqBody): GetAttendanceResponse

    /**
     * The Response wrapper lets the caller check the status code and a possibly null body instead
     * of catching an HTTP exception.
     */
    @POST("m-sewa/api/attendance/services/v2/get-leave-list")
    suspend fun viewLeaves(@Body requestBody: LeaveListBody): Response<LeaveViewResponse>


    @POST("m-sewa/api/common/v1/fetch-user-notification")
    suspend fun getEmpNotification(@Body requestBody: EmpNotificationBody): NotificationsResponse


    @POST("m-sewa/api/attendance/services/v2/apply-leave")
    suspend fun applyLeave(@Body requestBody: LeaveApplyBody): AnyResponse


    /**
     * Takes a raw OkHttp RequestBody, which Retrofit sends as built without a converter, so the
     * caller sets the content type and encoding.
     */
    @POST("m-sewa/api/attendance/services/v2/update-leave")
    suspend fun updateLeave(@Body requestBody: RequestBody): AnyResponse


    @POST("m-sewa/api/attendance/services/v2/delete-leave")
    suspend fun deleteLeave(@Body requestBody: LeaveDeleteBody): AnyResponse

    @POST("m-sewa/api/attendance/services/v2/get-leave-type-master")
    suspend fun getLeaveMaster(@Body requestBody: LeaveTypeBody): LeaveTypeResponse

    @POST("m-sewa/api/attendance/services/v2/insert-emp-attendance")
    suspend fun markAttendance(@Body requestBody: MarkAttendanceBody): AnyResponse

    @POST("m-sewa/api/attendance/services/v2/get-emp-att-weekly-data")
    suspend fun viewAttendance(@Body requestBody: ViewAttendanceReqBody): ViewAttendanceResBody


    @POST("m-sewa/api/attendance/services/v1/support-request")
    suspend fun getSupport(@Body requestBody: SupportBody): AnyResponse

    /**
     * With no path on the GET, the address comes entirely from url. An absolute url replaces the
     * base URL, and the reply is decoded into an untyped value that the caller must cast.
     */
    @GET
    suspend fun getAddress(@Url url: String): Any


}
