/*
 * Wraps fetchSubCategories of one GrievanceProcessViewModel as a String-taking function value, and
 * calling invoke hands the string argument to that method unchanged.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchSubCategoriesReference(
  receiver: GrievanceProcessViewModel
) : FunctionReferenceImpl(1, receiver, GrievanceProcessViewModel::class.java, "fetchSubCategories", "fetchSubCategories(Ljava/lang/String;)V", 0),
    (String) -> Any? {
  public override operator fun invoke(p0: String) {
    (this.receiver as GrievanceProcessViewModel).fetchSubCategories(p0)
  }
}
