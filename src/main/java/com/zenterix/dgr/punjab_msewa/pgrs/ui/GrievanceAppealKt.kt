/*
 * Size checks: a Long, or an Int widened to Long, passes when ≤ 5074287.
 */
@file:JvmName("GrievanceAppealKt")

package com.zenterix.dgr.punjab_msewa.pgrs.ui

fun Long.checkForImageSize(): Boolean {
    return this <= 5074287
}

@JvmName("checkForImageSizeOf")
fun checkForImageSize(size: Int): Boolean = size.toLong().checkForImageSize()
