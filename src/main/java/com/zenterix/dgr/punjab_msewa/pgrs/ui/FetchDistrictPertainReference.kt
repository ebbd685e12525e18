/*
 * Binds fetchDistrictPertain of one GrievanceProcessViewModel as a String-taking function, and
 * each invoke passes its argument straight through to that method on the receiver.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchDistrictPertainReference(
  receiver: GrievanceProcessViewModel
) : FunctionReferenceImpl(1, receiver, GrievanceProcessViewModel::class.java, "fetchDistrictPertain", "fetchDistrictPertain(Ljava/lang/String;)V", 0),
    (String) -> Any? {
  public override operator fun invoke(p0: String) {
    (this.receiver as GrievanceProcessViewModel).fetchDistrictPertain(p0)
  }
}
