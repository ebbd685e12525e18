/*
 * String helpers: marks asterisks in red, checks email, mobile and address formats, turns base64
 * text into a bitmap, and AES-encrypts or decrypts with the key and IV held in AppCache.
 */
package com.zenterix.dgr.punjab_msewa.core.extensions

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Spannable
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.BaseEncoding
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import java.nio.charset.Charset
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Finds each "*" in turn with indexOf and colours it red. For "Name *" one span covers 5..6. The
 * loop ends when indexOf returns -1, so an empty string comes back unstyled.
 */
internal fun String.asterisk(): Spannable {
    val spannableText: Spannable = SpannableString(this)
    var startPos = 0
    do {
        startPos = indexOf("*", startPos)
        val endPos = startPos + 1
        if (startPos >= 0) {
            val colorSpan = ForegroundColorSpan(Color.RED)
            spannableText.setSpan(colorSpan, startPos, endPos, SPAN_EXCLUSIVE_EXCLUSIVE)
            startPos = endPos
        }
    } while (startPos >= 0)
    return spannableText
}

internal fun String.isValidMail(): Boolean {
    val pattern: Pattern
    val matcher: Matcher
    val match = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    pattern = Pattern.compile(match)
    matcher = pattern.matcher(this)
    return matcher.matches()
}

internal fun String.isValidMobile(): Boolean {
    val pattern: Pattern
    val matcher: Matcher
    // Accepts exactly ten digits with the first digit from 6 to 9: "9876543210" passes and
    // "5876543210" fails.
    val match = "^[6-9]\\d{9}$"
    pattern = Pattern.compile(match)
    matcher = pattern.matcher(this)
    return matcher.find() && matcher.group() == this
}

internal fun String.isValidAddress(): Boolean {
    val pattern: Pattern
    val matcher: Matcher
    val match = "[a-zA-Z0-9-_#-/. ]+"
    pattern = Pattern.compile(match)
    matcher = pattern.matcher(this)
    // The first match must cover the whole string, so an empty string, or any character outside
    // the class, returns false.
    return matcher.find() && matcher.group() == this
}

/**
 * Base64.decode throws IllegalArgumentException for malformed input.
 */
internal fun String.decode(): Bitmap {
    val imageBytes = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.count())
}

@Suppress("UnstableApiUsage")
@SuppressLint("GetInstance")
fun String.ssoEncrypt(cache: AppCache): String {
    val ivParameterSpec = IvParameterSpec(cache.iv.toByteArray(Charset.forName("UTF-8")))
    val secretKeySpec = SecretKeySpec(cache.key.toByteArray(Charset.forName("UTF-8")), "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
    val encoded = cipher.doFinal(this.toByteArray())
    return BaseEncoding.base64().encode(encoded)
}

@Suppress("UnstableApiUsage")
@SuppressLint("GetInstance")
fun String.ssoDecrypt(cache: AppCache): String {
    val ivParameterSpec = IvParameterSpec(cache.iv.toByteArray(Charset.forName("UTF-8")))
    val secretKeySpec = SecretKeySpec(cache.key.toByteArray(Charset.forName("UTF-8")), "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
    val decoded = cipher.doFinal(BaseEncoding.base64().decode(this))
    return String(decoded)
}

/**
 * These wrappers have the same JVM signatures as the extensions above, so each gets a distinct JVM
 * name.
 */
@JvmName("asteriskOf")
internal fun asterisk(text: String): Spannable = text.asterisk()

@JvmName("ssoEncryptOf")
fun ssoEncrypt(value: String, cache: AppCache): String = value.ssoEncrypt(cache)

@JvmName("ssoDecryptOf")
fun ssoDecrypt(value: String, cache: AppCache): String = value.ssoDecrypt(cache)
