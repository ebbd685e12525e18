/*
 * Registers a new user: the form takes first, middle and last names plus a mobile number. The
 * number is checked, encrypted and sent through the view model, and a non-null string response
 * stores the returned id and opens the OTP screen. The activity can detect the phone number and
 * hand it back through onPhoneAvailable, which fills the field and triggers the same submit path.
 * The binding and activity reference live only between onCreateView and onDestroyView, so every
 * later callback null-checks them.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.RC_DETECT_REGISTER_PHONE
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSORegisterReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOStringResBody
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.isValidMobile
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.core.utils.isInternetConnected
import com.zenterix.dgr.punjab_msewa.core.utils.openKeyboard
import com.zenterix.dgr.punjab_msewa.databinding.FragmentRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import `in`.gov.almerel.dgrpg.core.api.SSOResponse
import javax.inject.Inject

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(), View.OnClickListener {

    /**
     * Nullable because it is cleared in onDestroyView, while the activity may still call
     * onPhoneAvailable afterwards.
     */
    private var binding: FragmentRegisterBinding? = null
    private var mActivity: MSewaActivity? = null

    private val viewModel: RegisterViewModel by viewModels()

    @Inject
    lateinit var mCache: AppCache

    @Inject
    lateinit var ssoCache: SsoCache

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        mActivity = (requireActivity() as MSewaActivity)
        binding = FragmentRegisterBinding.inflate(layoutInflater)

        binding?.run {
            tvLogin.setOnClickListener(this@RegisterFragment)

            // Ask the activity to detect the phone number once the empty user name field gains focus
            etUserName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && etUserName.text.toString().isEmpty()) {
                    // Only asks when the field is empty, so returning focus to a filled field does
                    // not prompt again.
                    mActivity?.detectMobileNumber(RC_DETECT_REGISTER_PHONE)
                }
            }
            this@RegisterFragment.bindProgressButton(actionLogin)
            actionLogin.attachTextChangeAnimator()
            actionLogin.setOnClickListener(this@RegisterFragment)

            etFirstName.resetError(tilFirstname)
            etUserName.resetError(tilUsername)

            // Both observers use viewLifecycleOwner, so they stop with the view, at the same point
            // the binding is nulled.
            viewModel.loading.observe(viewLifecycleOwner) {
                underProgress(actionLogin, it, baseView)
            }

            viewModel.response.observe(viewLifecycleOwner) {
                when (it) {

                    is SSOErrorResponse -> {
                        displayError(this@RegisterFragment, it.message.toString())
                    }

                    is SSOStringResBody -> {
                        // Navigation happens only when data is non-null; a response with null data
                        // is dropped without any message.
                        it.data?.let { it1 ->
                            ssoCache.save("Sso_id", it1)

                            // The number is re-read from the field in plain text here, not the
                            // encrypted value that was sent.
                            val mobileNo = etUserName.text.toString()

                            val action = RegisterFragmentDirections.displayVerifyOtpScreen(
                                false,
                                mobileNo
                            )
                            mActivity?.navController?.navigate(action)
                        }

                    }
                }
            }

        }

        // The binding was assigned a few lines above, so the non-null assertion cannot fail at
        // this point.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        mActivity?.showTitle(false, 1)
    }

    /**
     * The parameter carries the detected number or null. A number is written into the field and
     * submitted at once. A null, or a view that is already gone, falls to the keyboard branch
     * instead.
     */
    fun onPhoneAvailable(mobile: String?) {
        if (mobile != null && binding != null) {
            binding!!.etUserName.setText(mobile)
            // This routes through onClick's action_login branch, so a detected number gets the
            // same checks and request as a typed one.
            binding!!.actionLogin.performClick()
            binding!!.etUserName.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.img_nounphone1615820_1, 0, R.drawable.img_checkmark, 0
            )
        } else {
            openKeyboard(this, binding?.etUserName)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_login -> {
                mActivity?.navController?.navigate(R.id.nav_login)
            }

            R.id.action_login -> {

                hideKeyboard(this)

                binding?.run {

                    val mContext = requireContext()

                    // When offline, only an error is shown and no request is built.
                    if (isInternetConnected(mContext)) {
                        val firstName = etFirstName.text.toString()
                        val middleName = etMiddleName.text.toString()
                        val lastName = etLastName.text.toString()
                        val userName = etUserName.text.toString()

                        // The checks run in order: first name, then an empty username, then mobile
                        // format. The first failure sets its error and returns, so at most one
                        // field shows an error per tap. Middle and last names are never checked
                        // and may be sent empty.
                        if (firstName.isEmpty()) {
                            tilFirstname.error = (getString(R.string.msg_enter_first_name))
                            return
                        }

                        if (userName.isEmpty()) {
                            tilUsername.error = (getString(R.string.msg_validate_username))
                            return
                        }

                        if (!userName.isValidMobile()) {
                            tilUsername.error = (getString(R.string.msg_validate_username))
                            return
                        }

                        // Only the mobile number goes through ssoEncrypt, which is given mCache.
                        // The three names are sent exactly as typed.
                        val ssoSaveUserData = SSORegisterReqBody(
                            userName.ssoEncrypt(mCache),
                            firstName,
                            middleName,
                            lastName
                        )

                        viewModel.signUp(ssoSaveUserData)

                    } else {
                        val msg = getString(R.string.connect_with_internet)
                        displayError(this@RegisterFragment, msg)
                    }

                }
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, onPhoneAvailable sees a null binding and falls to its keyboard branch.
        binding = null
        mActivity = null
    }
}
