/*
 * Builds a coroutine exception handler that turns a failed request into an ErrorResponse posted to
 * a shared data event. The constructor captures the cache, the progress events and the request
 * body. When a coroutine that uses exceptionHandler fails, the handler first switches off the main
 * and per-item progress flags. It then routes by the runtime type of the request body to one of
 * four process functions. Each of those classifies the exception the same way (unknown host, other
 * socket or I/O failure, or anything else) and picks an English or Gurmukhi message from the
 * cached language. The positional variants also carry the item position taken from the positional
 * event.
 */
package com.zenterix.dgr.punjab_msewa.core.utils

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveDeleteBody
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.Pair
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class Coroutine constructor(
    cache: AppCache,
    loading: SingleLiveEvent<Boolean>?,
    positional: SingleLiveEvent<Pair<Boolean, Int>>?,
    data: SingleLiveEvent<GenericResponse>,
    requestBody: Any?,
) {
    /**
     * Convenience form for callers without per-item progress: it passes null for the positional
     * event, so only the main progress flag is reset on failure.
     */
    constructor(mCache: AppCache, progress: SingleLiveEvent<Boolean>?, resError: SingleLiveEvent<GenericResponse>, requestBody: Any?) :
        this(mCache, progress, null, resError, requestBody)

    private val progressMain = loading
    private val progressItem = positional

    // Stops the progress indicators and posts a localized error for the failed request
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            progressMain?.postValue(false)
            // Keeps the stored position and only flips the flag, so (true, 3) becomes (false, 3);
            // it reads the current value, so one must have been set before the failure.
            progressItem?.postValue(Pair(false, progressItem.value!!.second))
            // A null request body means nothing is posted to data; only the progress resets above
            // take effect.
            requestBody?.let {
                // LeaveDeleteBody is tested before BaseRequestBody, so such a body takes the
                // positional path with the row index instead of the plain one.
                when (it) {
                    is LeaveDeleteBody -> {
                        // Posts only when the leave-delete body is also a BaseRequestBody;
                        // otherwise this branch ends without posting anything.
                        when (it) {
                            is BaseRequestBody -> {
                                processPositionalRequest(
                                    it,
                                    exception,
                                    cache,
                                    data,
                                    progressItem?.value?.second!!
                                )
                            }
                        }
                    }

                    is BaseRequestBody -> {
                        processBaseRequest(it, exception, cache, data)
                    }
                    is String -> {
                        // String bodies act as request tags: the two leave tags carry the current
                        // item position, and every other tag is reported without one.
                        when (it) {
                            "LEAVE_ACTION", "LEAVE_COUNT" -> {
                                processStaffRequest(
                                    it, exception, cache, data, progressItem?.value?.second!!
                                )
                            }
                            else -> {
                                processStringRequest(it, exception, cache, data)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun processBaseRequest(
        it: BaseRequestBody,
        exception: Throwable,
        cache: AppCache,
        data: SingleLiveEvent<GenericResponse>
    ) {
        // UnknownHostException is a subclass of IOException, so it is tested first; otherwise an
        // offline device would get the server-unreachable message.
        when (exception) {
            is UnknownHostException -> {
                // Only the exact code "en" selects English; any other cached language value gets
                // the Gurmukhi message.
                if (cache.getLanguage() == "en")
                    data.postValue(ErrorResponse(it, message = "Internet is not available."))
                else
                    data.postValue(ErrorResponse(it, message = "ਇੰਟਰਨੈੱਟ ਉਪਲਬਧ ਨਹੀਂ ਹੈ।"))
            }
            is SocketTimeoutException, is ConnectException, is SocketException, is IOException -> {
                if (cache.getLanguage() == "en") {
                    data.postValue(ErrorResponse(it, message = "Server is not reachable."))
                } else {
                    data.postValue(ErrorResponse(it, message = "ਸਰਵਰ ਪਹੁੰਚਯੋਗ ਨਹੀਂ ਹੈ।"))
                }
            }
            else -> {
                // Unclassified failures pass the raw exception message through; a null message
                // becomes the text "null" through toString.
                data.postValue(ErrorResponse(it, message = exception.message.toString()))
            }
        }
    }

    /**
     * Uses the same classification as processBaseRequest, but the ErrorResponse is keyed by the
     * string tag and carries the row position read from the positional event.
     */
    private fun processStaffRequest(
        it: String,
        exception: Throwable,
        cache: AppCache,
        data: SingleLiveEvent<GenericResponse>,
        position: Int
    ) {
        when (exception) {
            is UnknownHostException -> {
                if (cache.getLanguage() == "en")
                    data.postValue(ErrorResponse(it, position, message = "Internet is not available."))
                else
                    data.postValue(ErrorResponse(it, position, message = "ਇੰਟਰਨੈੱਟ ਉਪਲਬਧ ਨਹੀਂ ਹੈ।"))
            }
            is SocketTimeoutException, is ConnectException, is SocketException, is IOException -> {
                if (cache.getLanguage() == "en") {
                    data.postValue(ErrorResponse(it, position, message = "Server is not reachable."))
                } else {
                    data.postValue(ErrorResponse(it, position, message = "ਸਰਵਰ ਪਹੁੰਚਯੋਗ ਨਹੀਂ ਹੈ।"))
                }
            }
            else -> {
                data.postValue(ErrorResponse(it, position, message = exception.message.toString()))
            }
        }
    }

    /**
     * Positional counterpart of processBaseRequest, used for leave-delete bodies: it has the same
     * three outcomes and adds the item position to each response.
     */
    private fun processPositionalRequest(
        it: BaseRequestBody,
        exception: Throwable,
        cache: AppCache,
        data: SingleLiveEvent<GenericResponse>,
        position: Int
    ) {
        when (exception) {
            is UnknownHostException -> {
                if (cache.getLanguage() == "en")
                    data.postValue(ErrorResponse(it, position, message = "Internet is not available."))
                else
                    data.postValue(ErrorResponse(it, position, message = "ਇੰਟਰਨੈੱਟ ਉਪਲਬਧ ਨਹੀਂ ਹੈ।"))
            }
            is SocketTimeoutException, is ConnectException, is SocketException, is IOException -> {
                if (cache.getLanguage() == "en") {
                    data.postValue(ErrorResponse(it, position, message = "Server is not reachable."))
                } else {
                    data.postValue(ErrorResponse(it, position, message = "ਸਰਵਰ ਪਹੁੰਚਯੋਗ ਨਹੀਂ ਹੈ।"))
                }
            }
            else -> {
                data.postValue(ErrorResponse(it, position, message = exception.message.toString()))
            }
        }
    }

    /**
     * Handles string tags other than the two leave tags, posting each error without a position.
     */
    private fun processStringRequest(
        it: String,
        exception: Throwable,
        cache: AppCache,
        data: SingleLiveEvent<GenericResponse>
    ) {
        when (exception) {
            is UnknownHostException -> {
                if (cache.getLanguage() == "en")
                    data.postValue(ErrorResponse(it, message = "Internet is not available."))
                else
                    data.postValue(ErrorResponse(it, message = "ਇੰਟਰਨੈੱਟ ਉਪਲਬਧ ਨਹੀਂ ਹੈ।"))
            }
            is SocketTimeoutException, is ConnectException, is SocketException, is IOException -> {
                if (cache.getLanguage() == "en") {
                    data.postValue(ErrorResponse(it, message = "Server is not reachable."))
                } else {
                    data.postValue(ErrorResponse(it, message = "ਸਰਵਰ ਪਹੁੰਚਯੋਗ ਨਹੀਂ ਹੈ।"))
                }
            }
            else -> {
                data.postValue(ErrorResponse(it, message = exception.message.toString()))
            }
        }
    }

}
