package `in`.gov.almerel.dgrpg.core.api

/**
 * Base Response body used to handle data post api calls
 */
interface GenericResponse {
    /**
     * Shared by AnyResponse and ErrorResponse, so callers read both alike.
     */
    val response: Int
    val sysMessage: String?
}
