/*
 * Exposes a GrievanceProfileViewModel's fetchDistrict as a Function1 over String, bound to the
 * receiver given at construction.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchDistrictRef2_3(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, GrievanceProfileViewModel::class.java, "fetchDistrict", "fetchDistrict(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    override fun invoke(str: String) {
        (receiver as GrievanceProfileViewModel).fetchDistrict(str)
    }
}
