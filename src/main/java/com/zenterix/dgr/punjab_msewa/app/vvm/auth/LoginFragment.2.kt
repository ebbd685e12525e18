package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.core.extensions.isValidMobile

fun TextInputEditText.resetError(tilView: TextInputLayout) {
    // Clear the error on edit and add check mark to end for a valid mobile number
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Only the username field gets the phone icon and check mark; other fields still get
            // error clearing below.
            if (tilView.id == R.id.til_username) {
                this@resetError.text?.let {
                    // The length test runs first, so isValidMobile is reached only once at least
                    // 10 characters are typed.
                    if (it.length >= 10 && it.toString().isValidMobile()) {
                        this@resetError.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.img_nounphone1615820_1,
                            0,
                            R.drawable.img_checkmark,
                            0
                        )
                    } else {
                        // The phone icon stays while the check mark is dropped, for example after
                        // a digit is deleted.
                        this@resetError.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.img_nounphone1615820_1,
                            0,
                            0,
                            0
                        )
                    }
                }
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int, count: Int
        ) {
            // Runs on every keystroke, so a shown error disappears as soon as the user edits;
            // disabling afterwards also removes the error space.
            tilView.isErrorEnabled = true
            tilView.error = null
            tilView.isErrorEnabled = false
        }
    })
}

/**
 * Same error clearing for dropdown fields, with no icons.
 */
fun AutoCompleteTextView.resetError(tilView: TextInputLayout) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int, count: Int
        ) {
            tilView.isErrorEnabled = true
            tilView.error = null
            tilView.isErrorEnabled = false
        }
    })
}

@JvmName("resetErrorOf")
fun resetError(editText: TextInputEditText, tilView: TextInputLayout) = editText.resetError(tilView)

@JvmName("resetErrorOf")
fun resetError(editText: AutoCompleteTextView, tilView: TextInputLayout) = editText.resetError(tilView)
