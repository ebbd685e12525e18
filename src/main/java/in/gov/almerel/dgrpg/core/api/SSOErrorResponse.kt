package `in`.gov.almerel.dgrpg.core.api

/**
 * status defaults to false, so an instance reads as failed unless set.
 */
data class SSOErrorResponse(val requestBody: Any? = null, override val status: Boolean = false, override val message: String?) : SSOResponse
