package `in`.gov.almerel.dgrpg.core.api

/**
 * response defaults to 99. Callers name the second value after what it carries (code, status or a
 * list position) and the text message, messageData or sysMessage; each falls back to the one before.
 */
data class ErrorResponse(
    val requestBody: Any? = null,
    val code: Int = 99,
    val message: String? = null,
    val status: Int = code,
    val position: Int = status,
    override val response: Int = position,
    val messageData: String? = message,
    override val sysMessage: String? = messageData
) : GenericResponse {
}
