/*
 * Wraps a bound call to fetchCategories on one GrievanceProcessViewModel as a zero-argument
 * function value that callers can invoke later.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchCategoriesReference(
  receiver: GrievanceProcessViewModel
) : FunctionReferenceImpl(0, receiver, GrievanceProcessViewModel::class.java, "fetchCategories", "fetchCategories()V", 0),
    () -> Any? {
  public override operator fun invoke() {
    (this.receiver as GrievanceProcessViewModel).fetchCategories()
  }
}
