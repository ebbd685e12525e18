package `in`.gov.almerel.dgrpg.core.api

/**
 * SSO Base Response body used to handle data post api calls
 */
interface SSOResponse {
    /**
     * Success is a Boolean here, unlike GenericResponse's Int response code.
     */
    val status: Boolean
    val message: String?
}
