/*
 * Yields the ViewModelStore of the owner that the FragmentViewModelLazyKt helper reads from the
 * lazy owner delegate, so the owner is resolved when invoke runs rather than at construction.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

public class GrievanceProfileViewModelsStore(internal val `$ownerDelegate`: Lazy<*>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override public fun invoke(): ViewModelStore =
            FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(`$ownerDelegate`).viewModelStore
}
