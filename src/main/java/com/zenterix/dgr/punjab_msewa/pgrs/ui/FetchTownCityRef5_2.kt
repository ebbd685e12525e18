/*
 * Wraps a GrievanceProfileViewModel as a one-argument String function that hands its argument to
 * fetchTownCity.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchTownCityRef5_2(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, GrievanceProfileViewModel::class.java, "fetchTownCity", "fetchTownCity(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    override fun invoke(str: String) {
        (receiver as GrievanceProfileViewModel).fetchTownCity(str)
    }
}
