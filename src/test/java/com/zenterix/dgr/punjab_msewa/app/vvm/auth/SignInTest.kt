package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class SignInTest {

    @Test
    fun mobileAndOtpSignInReachesHomeWithTheTokenSaved() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        AppTestKit.signIn(servers, "9876543210")
        assertTrue(app.mCache.hasUserLoggedIn())
        assertEquals("Bearer " + servers.msewa.userToken("9876543210"), app.mCache.token)
    }
}
