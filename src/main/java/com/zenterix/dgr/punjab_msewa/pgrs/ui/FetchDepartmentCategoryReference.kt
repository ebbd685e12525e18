/*
 * Binds fetchDepartmentCategory of a given GrievanceProcessViewModel as a one-argument String
 * function, and invoking it forwards the string unchanged to that view model.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchDepartmentCategoryReference(
  receiver: GrievanceProcessViewModel
) : FunctionReferenceImpl(1, receiver, GrievanceProcessViewModel::class.java, "fetchDepartmentCategory", "fetchDepartmentCategory(Ljava/lang/String;)V", 0),
    (String) -> Any? {
  public override operator fun invoke(p0: String) {
    (this.receiver as GrievanceProcessViewModel).fetchDepartmentCategory(p0)
  }
}
