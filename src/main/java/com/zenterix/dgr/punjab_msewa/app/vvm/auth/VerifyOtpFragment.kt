package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.graphics.Color
import android.view.View
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.core.utils.setAllEnabled

/**
 * flag true shows the spinner and blocks input, false restores the label. Buttons with other ids
 * are left unchanged, and the branches differ only in label text.
 */
fun MaterialButton.underProgress(flag: Boolean, anyView: View?) {
    val context = anyView?.context
    when (this.id) {
        R.id.action_verify_aadhaar,
        R.id.action_grievance_register,
        R.id.action_verify_otp,
        R.id.action_update_email,
        R.id.action_support -> {
            anyView?.setAllEnabled(!flag)
            this.isClickable = !flag
            if (flag) {
                showProgress {
                    progressColor = Color.WHITE
                    buttonTextRes = R.string.submit_string
                }
                // Keeps the button enabled after setAllEnabled while isClickable false still
                // blocks taps.
                this.isEnabled = true
            } else {
                // With a null anyView there is no context, so hideProgress receives null text.
                hideProgress(context?.resources?.getString(R.string.submit_string))
            }
        }
        R.id.action_resend_otp -> {
            anyView?.setAllEnabled(!flag)
            this.isClickable = !flag
            if (flag) {
                showProgress {
                    progressColor = Color.WHITE
                    buttonTextRes = R.string.resend_otp_string
                }
                this.isEnabled = true
            } else {
                hideProgress(context?.resources?.getString(R.string.resend_otp_string))
            }
        }
        R.id.action_login -> {
            anyView?.setAllEnabled(!flag)
            this.isClickable = !flag
            if (flag) {
                showProgress {
                    progressColor = Color.WHITE
                    buttonTextRes = R.string.send_code
                }
                this.isEnabled = true
            } else {
                hideProgress(context?.resources?.getString(R.string.send_code))
            }
        }
    }
}

@JvmName("underProgressOf")
fun underProgress(button: MaterialButton, flag: Boolean, anyView: View?) = button.underProgress(flag, anyView)
