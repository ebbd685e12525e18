/*
 * Decodes the second dot-separated segment of a JWT from URL-safe Base64 into UTF-8 text,
 * returning null whenever that fails.
 */
package `in`.gov.almerel.dgrpg.core.security

import android.util.Base64

fun String.getDecodedJwt(): String? {
    //Split each part
    val res = StringBuilder()
    // Trailing empty pieces are dropped, so "a.b." gives ["a", "b"].
    val parts = this.split("[.]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    try {
        //decode base64
        res.append(
            String(
                Base64.decode(
                    parts[1].toByteArray(charset("UTF-8")),
                    Base64.URL_SAFE
                ),
                charset("UTF-8")
            )
        )
    } catch (e: Exception) {
        // A missing second segment or bad Base64 ends up here.
        return null
    }
    return res.toString()
}
