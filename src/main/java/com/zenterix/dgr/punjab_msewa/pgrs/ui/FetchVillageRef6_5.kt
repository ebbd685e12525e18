/*
 * Wraps a GrievanceProfileViewModel as a String-taking function whose invoke forwards to
 * fetchVillage.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchVillageRef6_5(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, GrievanceProfileViewModel::class.java, "fetchVillage", "fetchVillage(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    override fun invoke(str: String) {
        (receiver as GrievanceProfileViewModel).fetchVillage(str)
    }
}
