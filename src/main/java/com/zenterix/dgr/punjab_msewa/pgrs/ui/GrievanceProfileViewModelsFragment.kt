/*
 * Returns the captured fragment on every invoke, where a Fragment producer is expected.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class GrievanceProfileViewModelsFragment(internal val `$this_viewModels`: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override public fun invoke(): Fragment = `$this_viewModels`
}
