/*
 * A second zero-argument function value bound to fetchDepartments of a GrievanceProcessViewModel,
 * calling the same method on its receiver as FetchDepartmentsReference does.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchDepartmentsSecondReference(
  receiver: GrievanceProcessViewModel
) : FunctionReferenceImpl(0, receiver, GrievanceProcessViewModel::class.java, "fetchDepartments", "fetchDepartments()V", 0),
    () -> Any? {
  public override operator fun invoke() {
    (this.receiver as GrievanceProcessViewModel).fetchDepartments()
  }
}
