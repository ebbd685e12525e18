package `in`.gov.almerel.dgrpg.core.api

/**
 * status defaults to false, so an instance reads as failed unless set. Callers name the text
 * apiMessage, sysMessage or message; each falls back to the one before.
 */
data class SSOErrorResponse(val requestBody: Any? = null, override val status: Boolean = false, val apiMessage: String? = null, val sysMessage: String? = apiMessage, override val message: String? = sysMessage) : SSOResponse
