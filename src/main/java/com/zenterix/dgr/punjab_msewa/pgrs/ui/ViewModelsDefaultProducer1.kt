/*
 * Returns the same captured Fragment on every invocation, as a zero-argument function with no
 * other state.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultProducer1(internal val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
