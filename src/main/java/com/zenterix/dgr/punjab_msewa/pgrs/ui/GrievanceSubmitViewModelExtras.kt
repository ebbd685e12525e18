/*
 * Resolves the CreationExtras for a view model, using the optional producer's result when it is
 * non-null and the owner's default extras otherwise.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GrievanceSubmitViewModelExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
  public override fun invoke(): CreationExtras {
    val extras: CreationExtras? = this.extrasProducer?.invoke()
    if (extras != null) return extras
    // The lazy owner is touched only on this fallback path, and an owner without a default factory
    // yields CreationExtras.Empty.
    val owner: ViewModelStoreOwner = this.ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
    else CreationExtras.Empty
  }
}
