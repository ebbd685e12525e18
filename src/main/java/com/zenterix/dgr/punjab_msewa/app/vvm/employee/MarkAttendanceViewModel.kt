/*
 * Drives an employee attendance screen by turning a device location into a street address,
 * fetching attendance records and submitting check-in or check-out marks. Before each request,
 * selected fields are encrypted with ssoEncrypt using the app cache. The request then runs on the
 * IO dispatcher and posts progress flags and the outcome to SingleLiveEvent observers. Failures
 * become ErrorResponse objects with code 0, and exceptions inside the network coroutines go to the
 * handler built by Coroutine, which receives the same events and request body.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.location.Geocoder
import android.location.Location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.GetAttendanceResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.MarkAttendanceBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.ViewAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MarkAttendanceViewModel @Inject constructor(
    private val cache: AppCache,
    private val empCache: EmpCache,
    private val attendanceApi: AttendanceApi
) : ViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    /**
     * Pairs an in-progress flag with the type value computed in markAttendance, so observers can
     * tell which kind of mark is running.
     */
    val marking = SingleLiveEvent<Pair<Boolean, Int>>()
    val data = SingleLiveEvent<GenericResponse>()

    /**
     * The location is null whenever lookup fails or finds nothing; the string is then empty or
     * holds the exception message.
     */
    val address = SingleLiveEvent<Pair<Location?, String>>()

    fun getAddress(location: Location, geoCoder: Geocoder) {
        // The Deferred from async is discarded, so results reach observers only through address;
        // postValue is needed because this block runs off the main thread.
        viewModelScope.async(Dispatchers.IO) {
            try {
                val addresses = geoCoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1 // get only 1 address
                )

                if (addresses != null && addresses.size > 0) {
                    val firstAddress = addresses[0]
                    if (firstAddress != null) {
                        address.postValue(Pair(location, firstAddress.getAddressLine(0)))
                    } else {
                        address.postValue(Pair(null, ""))
                    }
                } else {
                    address.postValue(Pair(null, ""))
                }
            } catch (exc: IOException) {
                // A null exception message becomes the text "null" through the string template.
                address.postValue(Pair(null, "${exc.message}"))
            } catch (exc: Exception) {
                address.postValue(Pair(null, "${exc.message}"))
            }
        }
    }

    fun getAttendance(requestBody: ViewAttendanceReqBody) {

        // This mutates the caller's object before launching, so the API call and the exception
        // handler both see the encrypted empCode.
        requestBody.empCode = requestBody.empCode?.ssoEncrypt(cache)
        viewModelScope.launch(
            context = Dispatchers.IO + Coroutine(cache, loading, null, data, requestBody).exceptionHandler
        ) {

            loading.postValue(true)

            val response = attendanceApi.getAttendance(requestBody)

            loading.postValue(false)

            if (response.response == 1) {
                // A success code with a null or empty data list is still reported as an error
                // rather than posted as a result.
                if (response.data.isNullOrEmpty()){
                    data.postValue(
                        ErrorResponse(
                            requestBody, 0,
                            "Error while getting Attendance Status."
                        )
                    )
                }
                else {
                    data.postValue(response)
                    val jsonString = Gson().toJson(response, GetAttendanceResponse::class.java)
                    // Only non-empty successful responses are serialized and stored under this
                    // key, so a failed fetch leaves the earlier cached copy in place.
                    empCache.save("api_get_attendance", jsonString)
                }
            } else {
                data.postValue(
                    ErrorResponse(
                        requestBody, 0,
                        response.sysMessage
                    )
                )
            }

        }

    }

    fun markAttendance(requestBody: MarkAttendanceBody) {
        // Each field is encrypted only when non-null; null fields stay null in the body sent to
        // the server.
        requestBody.empCode = requestBody.empCode?.ssoEncrypt(cache)
        requestBody.checkInDatetime = requestBody.checkInDatetime?.ssoEncrypt(cache)
        requestBody.checkOutDatetime = requestBody.checkOutDatetime?.ssoEncrypt(cache)
        requestBody.latitude = requestBody.latitude?.ssoEncrypt(cache)
        requestBody.longitude = requestBody.longitude?.ssoEncrypt(cache)

        // 1 when a check-in address is present, otherwise 0
        val type = if (requestBody.checkInAddress.isNotEmpty()) 1 else 0
        viewModelScope.launch(
            context = Dispatchers.IO + Coroutine(cache, null, marking, data, requestBody).exceptionHandler
        ) {

            // If the API call throws, the false post below is skipped and the exception goes to
            // the Coroutine handler, which was given marking.
            marking.postValue(Pair(true, type))

            val response = attendanceApi.markAttendance(requestBody)

            marking.postValue(Pair(false, type))

            if (response.response == 1) {

                val it = response
                data.postValue(it)

            } else {
                data.postValue(
                    ErrorResponse(
                        requestBody, 0,
                        response.sysMessage
                    )
                )
            }

        }

    }

}
