/*
 * Returns the viewModelStore of the owner held in a Lazy, so reading it forces that Lazy if not
 * yet initialized.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultProducer3(internal val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
