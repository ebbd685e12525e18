/*
 * Function value that always returns the fragment it was constructed with.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.fragment.app.Fragment

class GrievanceSubmitFragmentProducer(
  private val fragment: Fragment
) : () -> Fragment {
  public override fun invoke(): Fragment {
    return this.fragment
  }
}
