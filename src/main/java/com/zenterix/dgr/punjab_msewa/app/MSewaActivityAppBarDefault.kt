package com.zenterix.dgr.punjab_msewa.app

/**
 * Fixed value for activity DefaultAppBar
 */
object MSewaActivityAppBarDefault: () -> Boolean {
    /**
     * Returns false on every call; the value never depends on any state.
     */
    override fun invoke(): Boolean {
        return false
    }
}
