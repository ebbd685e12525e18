/*
 * Shrinks bitmaps so the longer side is 300 pixels, then encodes them as Base64 JPEG text; scaling
 * first keeps the encoded string short.
 */
package com.zenterix.dgr.punjab_msewa.core.extensions

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

private const val MAX_BITMAP_SIZE = 300

/**
 * Fixes the longer side at 300 and derives the other from the ratio, for example 600x400 gives
 * 300x200 and 400x800 gives 150x300; a square bitmap takes the else branch and becomes 300x300.
 */
fun Bitmap.scaleBitmap(): Bitmap {
    val ratioBitmap = this.width.toFloat() / this.height.toFloat()

    val finalWidth: Int
    val finalHeight: Int

    if (ratioBitmap > 1) {
        finalWidth = MAX_BITMAP_SIZE
        finalHeight = (finalWidth / ratioBitmap).toInt()
    } else {
        finalHeight = MAX_BITMAP_SIZE
        finalWidth = (finalHeight * ratioBitmap).toInt()
    }

    return Bitmap.createScaledBitmap(this, finalWidth, finalHeight, true)
}

/**
 * Uses JPEG at quality 100, and Base64.DEFAULT wraps the output with line breaks.
 */
fun Bitmap.encode(): String {
    val baos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val imageBytes = baos.toByteArray()
    return Base64.encodeToString(imageBytes, Base64.DEFAULT)
}
