/*
 * Holds two ISO 639-1 style language codes as constant strings.
 */
package `in`.gov.almerel.dgrpg.core.type

interface Lang {
    companion object {
        const val ENGLISH = "en"
        const val PUNJABI = "pa"
    }
}
