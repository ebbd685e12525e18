/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, so any other result
 * type throws ClassCastException.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class GrievanceProfileViewModelsOwnerProducer(internal val `$ownerProducer`: () -> Any) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override public fun invoke(): ViewModelStoreOwner = `$ownerProducer`() as ViewModelStoreOwner
}
