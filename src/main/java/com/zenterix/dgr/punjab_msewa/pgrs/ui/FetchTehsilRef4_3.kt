/*
 * Exposes a GrievanceProfileViewModel's fetchTehsil as a Function1 over String, bound to the
 * receiver given at construction.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchTehsilRef4_3(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, GrievanceProfileViewModel::class.java, "fetchTehsil", "fetchTehsil(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    override fun invoke(str: String) {
        (receiver as GrievanceProfileViewModel).fetchTehsil(str)
    }
}
