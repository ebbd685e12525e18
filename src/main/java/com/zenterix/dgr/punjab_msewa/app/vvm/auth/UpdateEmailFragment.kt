/*
 * Lets the signed-in user change their email address through the SSO service. The address comes
 * from typing or from onEmailAvailable, which fills the field and clicks the update button. Either
 * way it passes through onClick, which validates it and sends it to UpdateEmailViewModel along
 * with the cached SSO id. The fragment observes two LiveData streams from the view model: loading
 * drives the progress button, and response either shows an error or opens the verify-email screen
 * with the returned address.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOStringResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOUpdateEmailReqBody
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.isValidMail
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.core.utils.openKeyboard
import com.zenterix.dgr.punjab_msewa.databinding.FragmentUpdateEmailBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import javax.inject.Inject

@AndroidEntryPoint
class UpdateEmailFragment : Hilt_UpdateEmailFragment(), View.OnClickListener {

    private val TAG = "UpdateEmail"
    /**
     * Both are set in onCreateView and cleared in onDestroyView, so any code that may run outside
     * that window reads them through safe calls.
     */
    private var binding: FragmentUpdateEmailBinding? = null
    private var mActivity: MSewaActivity? = null
    private val viewModel: UpdateEmailViewModel by viewModels()


    @Inject
    lateinit var ssoCache: SsoCache

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentUpdateEmailBinding.inflate(layoutInflater)
        mActivity = activity as MSewaActivity



        binding?.apply {
            // Only an empty field that gains focus asks the activity to detect an email, tagged
            // with EMAIL_ID_FROM_UPDATEEMAIL; a field already holding text is left for manual
            // editing.
            etEmail.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && etEmail.text.toString().isEmpty()) {
                    mActivity?.detectEmail(EMAIL_ID_FROM_UPDATEEMAIL)
                }
            }

            this@UpdateEmailFragment.bindProgressButton(actionUpdateEmail)
            actionUpdateEmail.attachTextChangeAnimator()
            actionUpdateEmail.setOnClickListener(this@UpdateEmailFragment)

            resetError(etEmail, tilEmail)
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding?.actionUpdateEmail?.let { underProgress(it, loading, binding?.baseView) }
        }

        viewModel.response.observe(viewLifecycleOwner) {
            // Responses of any other type are ignored. On success, data is forwarded as the email
            // and throws if null; send_otp is false.
            if (it is SSOErrorResponse) {
                displayError(this, it.message.toString())
            } else if (it is SSOStringResBody) {
                val bundle = Bundle().apply {
                    putString("email", it.data!!)
                    putBoolean("send_otp", false)
                }

                mActivity?.navController?.navigate(R.id.nav_verify_email, bundle)
            }
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        mActivity?.showTitle(true, 1)
    }

    fun onEmailAvailable(email: String?) {
        // With no address or no view, it opens the keyboard instead. Otherwise performClick sends
        // the address through onClick, so it gets the same validation as typed input.
        if (email == null || binding == null) openKeyboard(this, binding?.etEmail)
        else {
            binding!!.etEmail.setText(email)
            binding!!.actionUpdateEmail.performClick()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.action_update_email) {
            hideKeyboard(this)

            // If binding is null, the chain yields the text "null", which then fails isValidMail.
            val email = binding?.etEmail?.text.toString().trim()

            if (!email.isValidMail()) {
                binding?.tilEmail?.error = getString(R.string.msg_valid_email)
                return
            }

            viewModel.changeEmail(SSOUpdateEmailReqBody(email = email, token = ssoCache.ssoId))
        }

    }


    companion object {
        private const val EMAIL_ID_FROM_UPDATEEMAIL: Int = 1017
    }
}
