package `in`.gov.almerel.dgrpg.core.api

/**
 * Base Request body
 * Marker interface
 */
interface BaseRequestBody
