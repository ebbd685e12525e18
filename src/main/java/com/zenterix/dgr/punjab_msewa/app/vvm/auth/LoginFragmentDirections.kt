/*
 * Builds the navigation action from login to OTP verification, putting the send-OTP flag and the
 * mobile value in a Bundle under the keys send_otp and mobile.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenterix.dgr.punjab_msewa.R

class LoginFragmentDirections private constructor() {
  private data class DisplayVerifyOtpScreen(
    val sendOtp: Boolean,
    val mobile: String
  ) : NavDirections {
    override val actionId: Int = R.id.display_verify_otp_screen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobile", this.mobile)
        result.putBoolean("send_otp", this.sendOtp)
        return result
      }
  }

  companion object {
    /**
     * When the caller omits mobile, it is an empty string.
     */
    fun displayVerifyOtpScreen(sendOtp: Boolean, mobile: String = ""): NavDirections =
        DisplayVerifyOtpScreen(sendOtp, mobile)
  }
}
