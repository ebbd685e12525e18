/*
 * Forwards each invoke to the wrapped producer and returns whatever ViewModelStoreOwner it
 * supplies.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.ViewModelStoreOwner

class GrievanceSubmitOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  public override fun invoke(): ViewModelStoreOwner {
    return this.ownerProducer.invoke()
  }
}
