/*
 * Runs a suspending Retrofit call and wraps a non-null successful body in a Result; any other
 * outcome is logged and returned as an error carrying the HTTP code.
 */
package `in`.gov.almerel.dgrpg.core.api

import `in`.gov.almerel.dgrpg.core.db.Result
import retrofit2.Response
import timber.log.Timber

/**
 * Abstract Base Data source class with error handling
 */
abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Result<T> {
        val response = call()
        if (response.isSuccessful) {
            val body = response.body()
            // A successful response with a null body, such as a 204, also falls through to the
            // error path.
            if (body != null) return Result.success(body)
        }
        return error(response.code(), response.message())
    }

    private fun <T> error(code: Int, message: String): Result<T> {
        Timber.e(message)
        return Result.error(code, "Network call has failed for the following reason: $message")
    }
}
