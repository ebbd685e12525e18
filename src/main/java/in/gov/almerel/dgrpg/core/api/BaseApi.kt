/*
 * Empty interface with no members, usable as a shared API supertype.
 */
package `in`.gov.almerel.dgrpg.core.api

interface BaseApi {

}
