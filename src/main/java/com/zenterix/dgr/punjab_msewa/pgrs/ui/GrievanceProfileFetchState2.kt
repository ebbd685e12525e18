/*
 * Binds fetchState of the view model p into a no-argument function value.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GrievanceProfileFetchState2(p: Any) : FunctionReferenceImpl(0, p, GrievanceProfileViewModel::class.java, "fetchState", "fetchState()V", 0), Function0<Any?> {
    /**
     * Arity 0 means no argument is forwarded, and a wrong receiver type fails the cast.
     */
    override fun invoke() {
        (this.receiver as GrievanceProfileViewModel).fetchState()
    }
}
