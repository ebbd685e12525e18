/*
 * Binds fetchDistrict of the view model p into a one-argument function value.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GrievanceProfileFetchDistrict5(p: Any) : FunctionReferenceImpl(1, p, GrievanceProfileViewModel::class.java, "fetchDistrict", "fetchDistrict(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    /**
     * The receiver cast throws ClassCastException if p was not a GrievanceProfileViewModel.
     */
    override fun invoke(p: String) {
        (this.receiver as GrievanceProfileViewModel).fetchDistrict(p)
    }
}
