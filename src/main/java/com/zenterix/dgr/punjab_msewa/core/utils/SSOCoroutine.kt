/*
 * Supplies a coroutine exception handler that turns a failed SSO request into UI state. It stops
 * the progress indicators and posts an error response to the data event. The constructor arguments
 * are captured by the handler rather than kept as fields. Network failures get a short message
 * chosen by cache.language: English for "en" and Punjabi otherwise. Other failures pass their own
 * message through. The request body is attached to the error so observers can tell which request
 * failed.
 */
package com.zenterix.dgr.punjab_msewa.core.utils

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.core.arch.SingleLiveEvent
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody
import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import `in`.gov.almerel.dgrpg.core.api.SSOResponse
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SSOCoroutine(
    cache: AppCache,
    progressMain: SingleLiveEvent<Boolean>?,
    progressItem: SingleLiveEvent<Pair<Boolean, Int>>?,
    data: SingleLiveEvent<SSOResponse>,
    requestBody: Any?
) {
    /**
     * This constructor is for callers with only a single progress flag; item progress is passed as
     * null.
     */
    constructor(mCache: AppCache, progress: SingleLiveEvent<Boolean>?, response: SingleLiveEvent<SSOResponse>, requestBody: Any?) :
        this(mCache, progress, null, response, requestBody)

    /**
     * Add this to a coroutine's context, for example launch(exceptionHandler), so that uncaught
     * failures arrive here.
     */
    val exceptionHandler: CoroutineExceptionHandler =
        object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            progressMain?.postValue(false)
            // Only the flag is changed and the item index is kept, so (true, 3) becomes (false,
            // 3). The event must already hold a value, or the !! throws.
            progressItem?.let { it.postValue(it.value!!.copy(first = false)) }

            // A null body, or one that is neither a BaseRequestBody nor a String, posts no error.
            requestBody?.let { it ->

                when (it) {
                    is BaseRequestBody -> {
                        processSSOBaseRequest(it, exception, cache, data)
                    }
                    is String -> {
                        processSSOStringRequest(it, exception, cache, data)
                    }
                }
            }
        }
    }

    private fun processSSOBaseRequest(
        it: BaseRequestBody,
        exception: Throwable,
        cache: AppCache,
        data: SingleLiveEvent<SSOResponse>
    ) {
        // UnknownHostException is itself an IOException, so it must be tested first or it would
        // fall into the server branch.
        if (exception is UnknownHostException) {
            if (cache.language == "en")
                data.postValue(SSOErrorResponse(it, message = "Internet is not available."))
            else
                data.postValue(SSOErrorResponse(it, message = "ਇੰਟਰਨੈੱਟ ਉਪਲਬਧ ਨਹੀਂ ਹੈ।"))
        } else if (exception is SocketTimeoutException || exception is ConnectException || exception is SocketException || exception is IOException) {
            if (cache.language == "en")
                data.postValue(SSOErrorResponse(it, message = "Server is not reachable."))
            else
                data.postValue(SSOErrorResponse(it, message = "ਸਰਵਰ ਪਹੁੰਚਯੋਗ ਨਹੀਂ ਹੈ।"))
        } else {
            // For a non-network failure the raw message is used, and a null message becomes the
            // text "null".
            data.postValue(
                SSOErrorResponse(
                    it,
                    message = exception.message.toString()
                )
            )
        }
    }

    /**
     * This applies the same mapping as processSSOBaseRequest, but for string bodies.
     */
    private fun processSSOStringRequest(
        it: String,
        exception: Throwable,
        mCache: AppCache,
        data: SingleLiveEvent<SSOResponse>
    ) {
        if (exception is UnknownHostException) {
            if (mCache.language == "en")
                data.postValue(SSOErrorResponse(it, message = "Internet is not available."))
            else
                data.postValue(SSOErrorResponse(it, message = "ਇੰਟਰਨੈੱਟ ਉਪਲਬਧ ਨਹੀਂ ਹੈ।"))
        } else if (exception is SocketTimeoutException || exception is ConnectException || exception is SocketException || exception is IOException) {
            if (mCache.language == "en")
                data.postValue(SSOErrorResponse(it, message = "Server is not reachable."))
            else
                data.postValue(SSOErrorResponse(it, message = "ਸਰਵਰ ਪਹੁੰਚਯੋਗ ਨਹੀਂ ਹੈ।"))
        } else {
            data.postValue(
                SSOErrorResponse(
                    it,
                    message = exception.message.toString()
                )
            )
        }

    }

}
