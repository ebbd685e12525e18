package com.zenterix.dgr.punjab_msewa.core.utils

import android.content.ContentResolver
import android.net.Uri
import android.util.Base64
import java.io.FileNotFoundException

/**
 * Reads files picked through a content Uri.
 */
object UriPathUtils {

    /**
     * Returns the whole content behind uri as standard Base64 without line breaks, so its length
     * is 4/3 of the byte count rounded up to a multiple of 4. Throws when the content cannot be
     * opened.
     */
    @JvmStatic
    fun fileUriToBase64(uri: Uri, resolver: ContentResolver): String {
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(uri.toString())
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
