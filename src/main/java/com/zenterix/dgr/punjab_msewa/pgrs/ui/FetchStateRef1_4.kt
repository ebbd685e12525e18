/*
 * Turns a GrievanceProfileViewModel into a parameterless function whose invoke runs fetchState.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchStateRef1_4(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, GrievanceProfileViewModel::class.java, "fetchState", "fetchState()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (receiver as GrievanceProfileViewModel).fetchState()
    }
}
