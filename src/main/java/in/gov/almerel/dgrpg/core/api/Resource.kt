package `in`.gov.almerel.dgrpg.core.api

/**
 * Result return class
 * status with data in single class allows exhaustive when to be used
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class ApiError(val code: Int, val message: String, val payload: Any?) : Resource<Nothing>()
    data class HttpError(val code: Int, val message: String, val payload: Any?) : Resource<Nothing>()
    data class Caught(val message: String, val payload: Any?) : Resource<Nothing>()
    data class DefMsg(val code: Int, val payload: Any?) : Resource<Nothing>()
    /**
     * These carry no data; Resource<Nothing> with out T lets them stand for any Resource<T>.
     */
    object Loading : Resource<Nothing>()
    object DataNotFound : Resource<Nothing>()
    object UNAUTHORIZED : Resource<Nothing>()
}
