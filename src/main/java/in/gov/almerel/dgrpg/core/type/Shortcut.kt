/*
 * Holds five snake_case string keys naming app actions, read as Shortcut constants without
 * implementing the interface.
 */
package `in`.gov.almerel.dgrpg.core.type

interface Shortcut {
    companion object {

        const val MARK_ATTENDANCE = "mark_attendance"
        const val APPLY_GRIEVANCE = "apply_grievance"
        const val NEARBY_INSTITUTES = "nearby_institutes"
        const val VIEW_EMP_LEAVE = "view_leave"
        const val VIEW_STAFF_LEAVE = "view_staff_leave"

    }
}
