/*
 * Runs the sign-in screen. The user's email or mobile number is checked on the device, encrypted
 * with the app cache and sent to the view model's sign-in call. While the view exists, the screen
 * observes the view model's loading and response streams. An error response is shown to the user.
 * A success response is decrypted, its Sso_id is re-encrypted into the SSO cache, and the app
 * moves to the OTP screen. Focusing an empty username field asks the activity to detect a phone
 * number, which comes back through onPhoneAvailable.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.RC_DETECT_LOGIN_PHONE
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOLoginReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOLoginResBody
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.isValidMail
import com.zenterix.dgr.punjab_msewa.core.extensions.isValidMobile
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoDecrypt
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.core.utils.openKeyboard
import com.zenterix.dgr.punjab_msewa.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), View.OnClickListener {
    /**
     * Set only between onCreateView and onDestroyView; later uses go through ?. so callbacks that
     * arrive after the view is gone do nothing.
     */
    private var binding: FragmentLoginBinding? = null
    /**
     * Cast at view creation, so the fragment fails unless hosted by MSewaActivity; cleared
     * together with the binding.
     */
    private var mActivity: MSewaActivity? = null
    /**
     * Passed to every ssoEncrypt and ssoDecrypt call in this file.
     */
    @Inject lateinit var mCache: AppCache
    @Inject lateinit var ssoCache: SsoCache
    private val TAG = LoginFragment::class.java.simpleName
    private val viewModel: LoginViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLoginBinding.inflate(layoutInflater)
        mActivity = requireActivity() as MSewaActivity
        binding?.apply {
            this@LoginFragment.bindProgressButton(actionLogin)
            actionLogin.attachTextChangeAnimator()
            actionLogin.setOnClickListener(this@LoginFragment)
            tvSignUp.setOnClickListener(this@LoginFragment)

            // Detection starts only when the field gains focus while empty; the detected number
            // arrives later through onPhoneAvailable.
            etUserName.setOnFocusChangeListener { view, b ->
                if (b) {
                    if (etUserName.text.toString().isEmpty()) {
                        mActivity?.detectMobileNumber(RC_DETECT_LOGIN_PHONE)
                    }
                }
            }
            resetError(etUserName, tilUsername)

            // Tied to viewLifecycleOwner so updates stop when the view is destroyed, at the same
            // point the binding is cleared.
            viewModel.loading.observe(viewLifecycleOwner) {
                underProgress(
                    actionLogin,
                    it,
                    baseView
                )
            }

            // Other response types are ignored, and a success without data or info does nothing,
            // so no navigation happens.
            viewModel.response.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is SSOErrorResponse -> {
                        displayError(this@LoginFragment, response.message.toString())
                    }
                    is SSOLoginResBody -> {
                        response.data?.info?.let {
                            // The username is read when the response arrives, so an edit made
                            // during the request is what gets passed on.
                            parseAndSaveResponse(etUserName.text.toString(), it)
                        }
                    }
                }
            }
        }
        return binding!!.root
    }

    /**
     * Keeps only Sso_id from the decrypted JSON. getString throws if that key is missing, which
     * stops the method before navigation. sendOtp is false, and username may be an email even
     * though the argument is named mobile.
     */
    private fun parseAndSaveResponse(username: String, encryptedInfo: String) {
        val jsonData = JSONObject(ssoDecrypt(encryptedInfo, mCache))
        Timber.tag(TAG).i("SSO login response received")
        val ssoId = jsonData.getString("Sso_id")
        ssoCache.save("Sso_id", ssoEncrypt(ssoId, mCache))

        mActivity?.navController?.navigate(
            LoginFragmentDirections.displayVerifyOtpScreen(
                false,
                username
            )
        )
    }

    override fun onResume() {
        super.onResume()
        mActivity?.showTitle(false, 1)
    }

    /**
     * A null number opens the keyboard for manual entry. Otherwise setText fires the resetError
     * watcher, and performClick runs onClick's validation and sign-in straight away. The check
     * mark is then set whatever the number's validity.
     */
    fun onPhoneAvailable(mobile: String?) {
        mobile?.let { phone ->
            binding?.apply {
                etUserName.setText(phone)
                actionLogin.performClick()
                etUserName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_nounphone1615820_1, 0, R.drawable.img_checkmark, 0)
            }
        } ?: run {
            openKeyboard(this, binding?.etUserName)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_login -> {
                hideKeyboard(this)
                binding?.let {
                    val username = it.etUserName.text.toString()
                    // An empty value and one that fails both the mail and the mobile checks share
                    // one message; only input that passes a check is encrypted and sent.
                    when {
                        username.equals("", true) -> {
                            it.tilUsername.error =
                                resources.getString(R.string.msg_validate_username)
                        }
                        !username.isValidMail() && !username.isValidMobile() -> {
                            it.tilUsername.error =
                                resources.getString(R.string.msg_validate_username)
                        }
                        else -> {
                            viewModel.signIn(SSOLoginReqBody(ssoEncrypt(username, mCache)))
                        }
                    }
                }
            }
            R.id.tv_sign_up -> {
                mActivity?.mViewModel?.navigateTo(R.id.nav_register)
            }
        }
    }
}

fun TextInputEditText.resetError(tilView: TextInputLayout) {
    // Clear the error on edit and add check mark to end for a valid mobile number
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Drawables change only for the username layout, where any other layout just has its
            // error cleared. The length guard means a 9-character text never gets the check mark,
            // even if isValidMobile accepts it.
            if (tilView.id == R.id.til_username) {
                this@resetError.text?.let {
                    if (it.length >= 10 && it.toString().isValidMobile()) {
                        this@resetError.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.img_nounphone1615820_1,
                            0,
                            R.drawable.img_checkmark,
                            0
                        )
                    } else {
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
            // Runs on every keystroke, so a shown error disappears as soon as the user edits.
            tilView.clearError()
        }
    })
}

/**
 * Clears the error on each change, with no drawable handling.
 */
fun AutoCompleteTextView.resetError(tilView: TextInputLayout) {
    doOnTextChanged { _, _, _, _ -> tilView.clearError() }
}

/** Hides a shown error; disabling afterwards also removes the error space. */
private fun TextInputLayout.clearError() {
    isErrorEnabled = true
    error = null
    isErrorEnabled = false
}

/**
 * Plain-function forms of the two extensions; the overloads share a JVM name but still differ by
 * parameter type.
 */
@JvmName("resetErrorOf")
fun resetError(editText: TextInputEditText, tilView: TextInputLayout) = editText.resetError(tilView)

@JvmName("resetErrorOf")
fun resetError(editText: AutoCompleteTextView, tilView: TextInputLayout) = editText.resetError(tilView)
