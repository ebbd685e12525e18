/*
 * Holds three lowercase string codes as constants, read as District.CHD without implementing.
 */
package `in`.gov.almerel.dgrpg.core.type

interface District {
    companion object {
        const val CHD = "chd"
        const val PB = "pb"
        const val SCHOOL = "pseb"
    }
}
