/*
 * Turns fetchLocations of a given GrievanceProcessViewModel into a one-argument String function
 * value whose invoke forwards the argument to that view model.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchLocationsReference(
  receiver: GrievanceProcessViewModel
) : FunctionReferenceImpl(1, receiver, GrievanceProcessViewModel::class.java, "fetchLocations", "fetchLocations(Ljava/lang/String;)V", 0),
    (String) -> Any? {
  public override operator fun invoke(p0: String) {
    (this.receiver as GrievanceProcessViewModel).fetchLocations(p0)
  }
}
