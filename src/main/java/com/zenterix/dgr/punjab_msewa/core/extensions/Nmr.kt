/*
 * Converts numbers to pixels and reads 0 or 1 integer flags.
 */
package com.zenterix.dgr.punjab_msewa.core.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * Uses the system display metrics, not an activity's. On a density-2.0 screen, 16.toPx gives 32f.
 */
val Number.toPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), Resources.getSystem().displayMetrics
    )

fun Int.isOkay(): Boolean = this == 1
fun Int.isRequired(): Boolean = this == 1
fun Int.isNotOkay(): Boolean = this == 0
fun Int.isNotRequired(): Boolean = this == 0
