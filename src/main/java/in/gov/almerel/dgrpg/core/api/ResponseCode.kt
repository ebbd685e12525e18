package `in`.gov.almerel.dgrpg.core.api

/**
 * Base constants for api call status codes
 */
interface ResponseCode {
    /**
     * Kept in the companion, so ResponseCode.UN_AUTHORIZED needs no implementing instance.
     */
    companion object {
        const val UN_AUTHORIZED = 401
        const val BAD_GATEWAY = 502
    }
}
