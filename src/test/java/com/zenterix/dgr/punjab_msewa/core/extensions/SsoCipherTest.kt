/*
 * Round-trips a value through the SSO cipher extensions, using the key and IV from the app
 * manifest's meta-data stored in AppCache, the way the app reads them. It then decrypts the same
 * sealed text with a different key and the same IV, and expects any result except the original
 * value.
 */
package com.zenterix.dgr.punjab_msewa.core.extensions

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import javax.crypto.BadPaddingException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SsoCipherTest {

    private fun cacheWith(key: String, iv: String): AppCache {
        val app = RuntimeEnvironment.getApplication()
        val cache = AppCache(app.getSharedPreferences(AppCache.PREFERENCES, Context.MODE_PRIVATE))
        cache.save(AppCache.KEY, key)
        cache.save(AppCache.IV, iv)
        return cache
    }

    @Test
    fun manifestKeyEncryptsAndDecryptsBackAndAnotherKeyFails() {
        val app = RuntimeEnvironment.getApplication()
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        val cache = cacheWith(meta.getString("SSO_PROD_KEY")!!, meta.getString("SSO_PROD_IV")!!)

        val secret = "9876543210"
        val sealed = secret.ssoEncrypt(cache)
        assertNotEquals(secret, sealed)
        // The string extension and the top-level function must give the same ciphertext for the
        // same input, so for a fixed key and IV the encryption is deterministic.
        assertEquals(sealed, ssoEncrypt(secret, cache))
        assertEquals(secret, sealed.ssoDecrypt(cache))

        val other = cacheWith("0123456789abcdef0123456789abcdef", cache.iv)
        val opened = runCatching { sealed.ssoDecrypt(other) }
        assertNotEquals(Result.success(secret), opened)
        // A wrong key can by chance still produce valid padding, so a failure is not required; if
        // one happens, it must be a BadPaddingException exactly.
        opened.exceptionOrNull()?.let { assertEquals(BadPaddingException::class.java, it.javaClass) }
    }
}
