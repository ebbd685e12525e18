/*
 * Builds the navigation action to the OTP verification screen, carrying a mobile number and a
 * send-OTP flag; callers get it only through the companion factory because both constructors are
 * private.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenterix.dgr.punjab_msewa.R

class RegisterFragmentDirections private constructor() {
  private data class DisplayVerifyOtpScreen(
    val sendOtp: Boolean,
    val mobile: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.display_verify_otp_screen

    /**
     * Rebuilt on each read under the keys "mobile" and "send_otp"; an omitted mobile is sent as an
     * empty string.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobile", this.mobile)
        result.putBoolean("send_otp", this.sendOtp)
        return result
      }
  }

  companion object {
    fun displayVerifyOtpScreen(sendOtp: Boolean, mobile: String = ""): NavDirections =
      DisplayVerifyOtpScreen(sendOtp, mobile)
  }
}
