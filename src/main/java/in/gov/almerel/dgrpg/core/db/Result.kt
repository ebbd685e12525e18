package `in`.gov.almerel.dgrpg.core.db

/**
 * The outcome of a call: its data, or the HTTP code and message of its failure.
 */
data class Result<out T>(val data: T?, val code: Int, val message: String?) {
    companion object {
        fun <T> success(data: T): Result<T> = Result(data, 200, null)

        fun <T> error(code: Int, message: String): Result<T> = Result(null, code, message)
    }
}
