package `in`.gov.almerel.dgrpg.core.api

/**
 * response defaults to 99; sysMessage has no default and must be passed.
 */
data class ErrorResponse(
    val requestBody: Any? = null,
    override val response: Int = 99,
    override val sysMessage: String?
) : GenericResponse {
}
