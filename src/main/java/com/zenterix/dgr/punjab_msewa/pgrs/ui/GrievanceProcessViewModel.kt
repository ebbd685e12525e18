/*
 * Drives the grievance filing screens. Each public method makes one GrievanceApi call on
 * Dispatchers.IO and publishes the outcome on its own SingleLiveEvent, as either the
 * GenericResponse body or an ErrorResponse. Every call follows the same path: raise a busy flag on
 * the caller's thread, launch in viewModelScope with an exception handler built from the cache,
 * the busy flag and the result event, await the response, clear the busy flag, then sort the
 * result. Grievance lookups and submissions report progress on loader with a request number, while
 * the four Aadhaar calls use the plain loading flag.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import com.zenterix.dgr.punjab_msewa.core.extensions.isNotOkay
import com.zenterix.dgr.punjab_msewa.core.utils.Coroutine
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceAdharAuthReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceDepartmentReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceSubmitReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceUploadDocumentReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidAuthByNameReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidAuthByOtpReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both dependencies come in through constructor injection. mCache is used here only as an argument
 * to each Coroutine exception handler, and api supplies every network call.
 */
class GrievanceProcessViewModel @Inject constructor(
    val mCache: AppCache,
    val api: GrievanceApi
) : ViewModel() {

    // second value of the pair identifies which request the loader belongs to
    var loader = SingleLiveEvent<Pair<Boolean, Int>>()
    /**
     * Busy flag for the Aadhaar calls only: true is set before each of them launches, and false is
     * posted once its response arrives.
     */
    var loading = SingleLiveEvent<Boolean>()

    /**
     * Each of these events gets either the GenericResponse body on success or an ErrorResponse, so
     * observers must check the type. aadhaarAuth is shared by four calls and grievance by two, so
     * the event type alone does not show which call produced a value.
     */
    var districtPertain = SingleLiveEvent<GenericResponse>()
    var aadhaarAuth = SingleLiveEvent<GenericResponse>()
    var category = SingleLiveEvent<GenericResponse>()
    var subCategory = SingleLiveEvent<GenericResponse>()
    var location = SingleLiveEvent<GenericResponse>()
    var department = SingleLiveEvent<GenericResponse>()
    var departmentCategory = SingleLiveEvent<GenericResponse>()
    var grievance = SingleLiveEvent<GenericResponse>()
    var document = SingleLiveEvent<GenericResponse>()

    /**
     * Tag 4 marks the category request on loader. The result handling here is the template the
     * other methods repeat: an unsuccessful HTTP status becomes ErrorResponse(code, message); a
     * successful status where body.response.isNotOkay() is true becomes ErrorResponse carrying
     * body.sysMessage; anything else posts the body itself.
     */
    fun fetchCategories() {

        // Set with .value before launching, so the busy state changes at once on the calling
        // thread, while the coroutine body, running on IO, uses postValue.
        loader.value = Pair(true, 4)

        // Adding exceptionHandler to the context sends any uncaught exception from the launched
        // body to the handler from the Coroutine helper, which is handed loader and category, the
        // same targets as the normal path.
        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, null, loader, category, null).exceptionHandler
        ) {

            val response = api.getCategories()
            // Cleared before the result is inspected, so the busy state ends for every response,
            // including HTTP errors; only an exception thrown by getCategories skips this line.
            loader.postValue(Pair(false, 4))

            if (response.isSuccessful) {

                // If a successful response has a null body, nothing is posted to category, though
                // the loader has already been cleared.
                response.body()?.let { body ->

                    if (body.response.isNotOkay()) category.postValue(
                        ErrorResponse(message = body.sysMessage)
                    )
                    else category.postValue(body)
                }
            } else category.postValue(
                ErrorResponse(
                    code = response.code(),
                    message = response.message(),
                )
            )
        }
    }

    /**
     * Same flow as fetchCategories under tag 5. categoryId goes to the exception handler and is
     * the first argument of the ErrorResponse in both the isNotOkay case and the HTTP failure
     * case.
     */
    fun fetchSubCategories(categoryId: String) {

        loader.value = Pair(true, 5)

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, null, loader, subCategory, categoryId).exceptionHandler
        ) {

            val response = api.getSubCategories(categoryId)
            loader.postValue(Pair(false, 5))

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) subCategory.postValue(
                        ErrorResponse(categoryId, message = body.sysMessage)
                    )
                    else subCategory.postValue(body)
                }
            } else subCategory.postValue(
                ErrorResponse(categoryId, response.code(), response.message())
            )
        }
    }

    /**
     * Tag 10. Unlike the other methods, this one also wraps the call in try/catch, so an exception
     * from uploadDocument or from reading the response is handled here instead of by the Coroutine
     * handler.
     */
    fun pushDocument(requestBody: GrievanceUploadDocumentReqBody) {

        loader.value = Pair(true, 10)

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, null, loader, document, requestBody).exceptionHandler
        ) {

            try {

                val response = api.uploadDocument(requestBody)
                loader.postValue(Pair(false, 10))

                if (response.isSuccessful) {

                    response.body()?.let { body ->

                        if (body.response.isNotOkay()) document.postValue(
                            ErrorResponse(requestBody, message = body.sysMessage)
                        )
                        else document.postValue(body)
                    }
                } else document.postValue(
                    ErrorResponse(requestBody, response.code(), response.message())
                )
            } catch (e: Exception) {

                // Any caught exception clears tag 10 and posts an ErrorResponse whose message is
                // e.message.toString(). When the exception has no message, this becomes the text
                // "null".
                loader.postValue(Pair(false, 10))
                document.postValue(
                    ErrorResponse(requestBody, message = e.message.toString())
                )
            }
        }
    }

    /**
     * Tag 6. id goes with the isNotOkay error, but the HTTP failure branch builds ErrorResponse
     * without it.
     */
    fun fetchLocations(id: String) {

        loader.value = Pair(true, 6)

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, null, loader, location, id).exceptionHandler
        ) {

            val response = api.getLocationTypes(id)
            loader.postValue(Pair(false, 6))

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) location.postValue(
                        ErrorResponse(id, message = body.sysMessage)
                    )
                    else location.postValue(body)
                }
            } else location.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }

    /**
     * Tag 7. Takes no arguments; the request body is a default-constructed
     * GrievanceDepartmentReqBody.
     */
    fun fetchDepartments() {

        loader.value = Pair(true, 7)

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, null, loader, department, "").exceptionHandler
        ) {

            val response = api.getDepartment(GrievanceDepartmentReqBody())
            loader.postValue(Pair(false, 7))

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) department.postValue(
                        ErrorResponse(message = body.sysMessage)
                    )
                    else department.postValue(body)
                }
            } else department.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }

    /**
     * Tag 8. departmentId is attached to the isNotOkay error only, not to the HTTP failure error.
     */
    fun fetchDepartmentCategory(departmentId: String) {

        loader.value = Pair(true, 8)

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, null, loader, departmentCategory, departmentId).exceptionHandler
        ) {

            val response = api.getCategoryByDepartment(departmentId)
            loader.postValue(Pair(false, 8))

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) departmentCategory.postValue(
                        ErrorResponse(departmentId, message = body.sysMessage)
                    )
                    else departmentCategory.postValue(body)
                }
            } else departmentCategory.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }

    /**
     * Tag 9. Shares the grievance event with reSubmitGrievance; loader tags 9 and 11 tell the two
     * apart for the busy state, but their results on grievance have the same shape.
     */
    fun submitGrievance(requestBody: GrievanceSubmitReqBody) {

        loader.value = Pair(true, 9)

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, null, loader, grievance, requestBody).exceptionHandler
        ) {

            val response = api.applyGrievance(requestBody)
            loader.postValue(Pair(false, 9))

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) grievance.postValue(
                        ErrorResponse(requestBody, message = body.sysMessage)
                    )
                    else grievance.postValue(body)
                }
            } else grievance.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }

    /**
     * Tag 11. Calls api.reSubmitGrievance with the same request type as submitGrievance and posts
     * to the same grievance event.
     */
    fun reSubmitGrievance(requestBody: GrievanceSubmitReqBody) {

        loader.value = Pair(true, 11)

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, null, loader, grievance, requestBody).exceptionHandler
        ) {

            val response = api.reSubmitGrievance(requestBody)
            loader.postValue(Pair(false, 11))

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) grievance.postValue(
                        ErrorResponse(requestBody, message = body.sysMessage)
                    )
                    else grievance.postValue(body)
                }
            } else grievance.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }

    /**
     * Tag 1. id goes with the isNotOkay error only.
     */
    fun fetchDistrictPertain(id: String) {

        loader.value = Pair(true, 1)

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, null, loader, districtPertain, id).exceptionHandler
        ) {

            val response = api.getDistrictPertain(id)
            loader.postValue(Pair(false, 1))

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) districtPertain.postValue(
                        ErrorResponse(id, message = body.sysMessage)
                    )
                    else districtPertain.postValue(body)
                }
            } else districtPertain.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }

    /**
     * Passes loading and a null loader to Coroutine, the reverse of the grievance methods, and
     * posts its result to aadhaarAuth.
     */
    fun checkAadhaarByName(requestBody: UidAuthByNameReqBody) {

        // There is no tag here. The Boolean loading flag is shared by all four Aadhaar calls, so
        // overlapping calls cannot be told apart by it, and the first one to finish posts false.
        loading.value = true

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, loading, null, aadhaarAuth, requestBody).exceptionHandler
        ) {

            val response = api.aadhaarAuthByName(requestBody)
            loading.postValue(false)

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) aadhaarAuth.postValue(
                        ErrorResponse(message = body.sysMessage)
                    )
                    else aadhaarAuth.postValue(body)
                }
            } else aadhaarAuth.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }

    /**
     * Calls generateAadhaarOtp. Its result lands on the same aadhaarAuth event as the verification
     * calls, so an observer can tell them apart only by knowing which call it made last.
     */
    fun sendAadhaarOtp(requestBody: GrievanceAdharAuthReqBody) {

        loading.value = true

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, loading, null, aadhaarAuth, requestBody).exceptionHandler
        ) {

            val response = api.generateAadhaarOtp(requestBody)
            loading.postValue(false)

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) aadhaarAuth.postValue(
                        ErrorResponse(message = body.sysMessage)
                    )
                    else aadhaarAuth.postValue(body)
                }
            } else aadhaarAuth.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }

    /**
     * Sends a UidAuthByOtpReqBody to aadhaarAuthByOtp, with the same loading and aadhaarAuth
     * handling as checkAadhaarByName.
     */
    fun checkAadhaarByOtp(requestBody: UidAuthByOtpReqBody) {

        loading.value = true

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, loading, null, aadhaarAuth, requestBody).exceptionHandler
        ) {

            val response = api.aadhaarAuthByOtp(requestBody)
            loading.postValue(false)

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) aadhaarAuth.postValue(
                        ErrorResponse(message = body.sysMessage)
                    )
                    else aadhaarAuth.postValue(body)
                }
            } else aadhaarAuth.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }

    /**
     * Sends an Int id to updateAadhaarRefId. It is the only Aadhaar call whose isNotOkay error
     * carries its input, here the id.
     */
    fun updateAadhaarId(id: Int) {

        loading.value = true

        viewModelScope.launch(
            Dispatchers.IO + Coroutine(mCache, loading, null, aadhaarAuth, id).exceptionHandler
        ) {

            // loading goes false right after this returns, before the success check, so it clears
            // even when the server rejects the update.
            val response = api.updateAadhaarRefId(id)
            loading.postValue(false)

            if (response.isSuccessful) {

                response.body()?.let { body ->

                    if (body.response.isNotOkay()) aadhaarAuth.postValue(
                        ErrorResponse(id, message = body.sysMessage)
                    )
                    else aadhaarAuth.postValue(body)
                }
            } else aadhaarAuth.postValue(
                ErrorResponse(code = response.code(), message = response.message())
            )
        }
    }
}
