/*
 * Adds a click extension that wraps the callback in SingleClickListener, so fast repeat taps are
 * dropped.
 */
package com.zenterix.dgr.punjab_msewa.core.utils

import android.view.View

fun View.click(onClick: ((View?) -> Unit)) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view skips the callback.
            v?.let{
                onClick(it)
            }
        }
    })
}
