/*
 * Returns the ViewModelStore of the lazily held owner, resolving that owner the first time invoke
 * runs.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GrievanceSubmitViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  public override fun invoke(): ViewModelStore {
    return (this.ownerDelegate.value).viewModelStore
  }
}
