/*
 * Declares a marker annotation, usable only on functions, with no members.
 */
package `in`.gov.almerel.dgrpg.core.type

@Target(AnnotationTarget.FUNCTION)
annotation class Cached
