/*
 * Exposes a view model's logout as a no-argument function object.
 */
package com.zenterix.dgr.punjab_msewa.app

/**
 * Logout MSewa Function
 */
private class LogoutMSewaFunction(val receiver: MSewaViewModel) : () -> Unit {
    override fun invoke() {
        receiver.logoutMSewa()
    }
}
