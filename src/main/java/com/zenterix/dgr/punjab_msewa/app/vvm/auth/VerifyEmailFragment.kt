/*
 * Runs the email one-time-code screen. It can request a new code when opened, lets the user submit
 * a code, and on success decrypts and stores the returned profile before navigating on.
 * onCreateView reads the arguments, builds the prompt and wires the buttons, and it observes three
 * FragmentOtpViewModel LiveData streams that carry the results of the view-model calls made from
 * onClick. A single CountDownTimer held in timer keeps the resend button disabled during the
 * countdown. binding and mActivity are cleared in onDestroyView, so every later callback reaches
 * them through safe calls.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOLoginResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSORegisterResendOtp
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOStringResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOVerifyEmailOtp
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoDecrypt
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import com.zenterix.dgr.punjab_msewa.databinding.FragmentVerifyOtpBinding

import dagger.hilt.android.AndroidEntryPoint

import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

@AndroidEntryPoint
class VerifyEmailFragment : Hilt_VerifyEmailFragment(), View.OnClickListener {
    companion object {
        /**
         * The countdown length in milliseconds. With the 1000 ms tick interval it counts down from
         * about 00:30 to zero.
         */
        private const val OTP_TIME: Int = 30000
    }

    @Inject
    lateinit var mCache: AppCache

    @Inject
    lateinit var ssoCache: SsoCache

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var binding: FragmentVerifyOtpBinding? = null
    /**
     * Set in onCreateView by casting the host activity and cleared in onDestroyView. It is used
     * for navigation and the title.
     */
    private var mActivity: MSewaActivity? = null
    private val viewModel: FragmentOtpViewModel by viewModels()
    private val TAG = "VerifyEmail"

    /**
     * At most one live timer, because startTimer cancels any previous one before creating the
     * next.
     */
    private var timer: CountDownTimer? = null

    /**
     * Stays empty if the "email" argument is missing, and then the prompt shows only the sent-to
     * text with a zero-length bold span.
     */
    private var email = ""

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
        // Stops any pending ticks so they no longer try to update the released view.
        timer?.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentVerifyOtpBinding.inflate(layoutInflater)
        mActivity = requireActivity() as MSewaActivity

        // With no arguments, neither a code request nor the countdown starts.
        arguments?.let {
            it.getString("email")?.let { email ->
                this@VerifyEmailFragment.email = email
            }
            // When send_otp is true, the countdown starts later, only after otpResponse reports
            // success.
            if (it.getBoolean("send_otp")) {
                viewModel.resendOtpApi(
                    SSORegisterResendOtp(
                        otpType = "EMAIL", ssoId = ssoEncrypt(ssoCache.ssoId, mCache)
                    )
                )
            } else {
                startTimer()
            }
        }

        binding?.apply {
            this.imageNounphonelock.setImageDrawable(resources.getDrawable(R.drawable.noun_mail_6199023_1))


            // For "en" the prompt text comes first and the email is bolded after it. For example,
            // a 20-char prompt plus a 12-char email bolds the range 20 to 32. Otherwise the bold
            // email comes first, at 0 to its length, followed by the prompt.
            val ssb = if (mCache.getLanguage() == "en") {

                var ssb = SpannableStringBuilder(getString(R.string.txt_otp_sent_to))
                ssb.append(email)
                ssb.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    ssb.length - email.length, // Apply span to all appended text
                    ssb.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb
            } else {
                var ssb = SpannableStringBuilder()
                ssb.append(email)
                ssb.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    0, // Apply span to all appended text
                    email.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append(getString(R.string.txt_otp_sent_to))
                ssb
            }

            phoneDesc.text = ssb

            this@VerifyEmailFragment.bindProgressButton(actionVerifyOtp)
            actionVerifyOtp.attachTextChangeAnimator()
            actionVerifyOtp.setOnClickListener(this@VerifyEmailFragment)

            this@VerifyEmailFragment.bindProgressButton(actionResendOtp)
            actionResendOtp.attachTextChangeAnimator()
            actionResendOtp.setOnClickListener(this@VerifyEmailFragment)

            etOtp.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Submits automatically when the field holds exactly 6 characters.
                    // performClick routes through onClick, so the same validation runs.
                    if (s?.length == 6)
                        actionVerifyOtp.performClick()
                }

            })
        }

        // The pair's second value picks the button to animate: 1 for resend and 3 for verify.
        // Other values are ignored.
        viewModel.loading.observe(viewLifecycleOwner) {
            when (it.second) {
                1 -> binding?.actionResendOtp?.underProgress(it.first, binding?.baseView)
                3 -> binding?.actionVerifyOtp?.underProgress(
                    it.first,
                    binding?.baseView
                )
            }
        }

        // A successful resend shows a toast and restarts the countdown. An error only shows its
        // message, and any other type is ignored.
        viewModel.otpResponse.observe(viewLifecycleOwner) {

            when (it) {
                is SSOErrorResponse -> {
                    displayError(this, it.message.toString())
                }
                is SSOStringResBody -> {
                    showToast(this, getString(R.string.email_otp_sent))
                    startTimer()
                }
            }

        }

        // A successful verification shows the server message, then parses the encrypted info. A
        // JSONException is only logged, so navigation does not happen in that case.
        viewModel.emailResponse.observe(viewLifecycleOwner) {
            when (it) {
                is SSOErrorResponse -> {
                    displayError(this, it.message.toString())
                }
                is SSOLoginResBody -> {
                    showToast(this, it.message)

                    it.data?.info?.let { info ->

                        try {
                            parseAndSaveResponse(info)
                        } catch (e: JSONException) {
                            Timber.tag(TAG).e(e)
                        }

                    }
                }
            }
        }

        return binding!!.root
    }

    /**
     * Each getString throws if its key is missing. The keys are saved one by one in order, so a
     * missing later key leaves the earlier values saved and skips the navigation at the end.
     */
    @Throws(JSONException::class)
    private fun parseAndSaveResponse(info: String) {
        val jsonObject = JSONObject(ssoDecrypt(info, mCache))
        Timber.tag(TAG).i("$jsonObject")

        jsonObject.getString("Email").let {
            ssoCache.save("Email", it)
        }

        jsonObject.getString("Mobile_no").let {
            ssoCache.save("Mobile_no", it)
        }

        jsonObject.getString("First_name").let {
            ssoCache.save("First_name", it)
        }

        jsonObject.getString("Middle_name").let {
            ssoCache.save("Middle_name", it)
        }

        jsonObject.getString("Last_name").let {
            ssoCache.save("Last_name", it)
        }

        jsonObject.getString("Sso_id").let {
            ssoCache.save("Sso_id", it)
        }

        jsonObject.getString("Is_email_verified").let {
            ssoCache.save("Is_email_verified", it)
        }

        mActivity?.navController?.navigate(R.id.navigate_pgrs)
    }

    /**
     * The previous timer is cancelled first so that two countdowns never write to tvNote at the
     * same time.
     */
    private fun startTimer() {
        timer?.cancel()
        timer = object : CountDownTimer(OTP_TIME.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 29500 ms left gives 29 seconds, 0 minutes and 29 seconds remainder,
                // which displays as "00:29".
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val hours = minutes / 60

                val min = minutes % 60
                val sec = seconds % 60

                val timeToDisplay = String.format("%02d", min) + ":" + String.format("%02d", sec)

                println("otp_timer $timeToDisplay")

                binding?.tvNote?.text = resources.getString(
                    R.string.not_received_sms_string, resources.getString(
                        R.string.not_received_sms_value_ongoing, timeToDisplay
                    )
                )
            }

            // When the countdown ends, the remaining-time part of the note is cleared and resend
            // is allowed again.
            override fun onFinish() {
                binding?.tvNote?.text = resources.getString(R.string.not_received_sms_string, "")
                binding?.actionResendOtp?.isEnabled = true
            }
        }
        // The button is disabled before the timer starts, so it stays disabled until onFinish.
        binding?.actionResendOtp?.isEnabled = false
        timer?.start()
    }

    override fun onResume() {
        super.onResume()
        mActivity?.showTitle(true, 1)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The click does not disable the button itself. The countdown, and with it the
            // disabling, restarts only when the resend succeeds.
            R.id.action_resend_otp -> {

                viewModel.resendOtpApi(
                    SSORegisterResendOtp(
                        otpType = "EMAIL", ssoId = ssoEncrypt(ssoCache.ssoId, mCache)
                    )
                )
            }

            R.id.action_verify_otp -> {

                hideKeyboard()

                val otp = binding?.etOtp?.text.toString()

                Timber.tag(TAG).d("The OTP length is ${otp.length}")

                // An empty code and a code shorter than 6 characters each show their own error.
                // Only a code of 6 or more characters is sent.
                if (TextUtils.isEmpty(otp)) {
                    displayError(
                        this,
                        resources.getString(R.string.msg_enter_email_otp)
                    )
                } else if (otp.length < 6) {
                    displayError(
                        this,
                        resources.getString(R.string.msg_valid_email_otp)
                    )
                } else {
                    // The token sent with the code is the encrypted SSO id, built the same way as
                    // for the resend request.
                    viewModel.verifyEmail(
                        SSOVerifyEmailOtp(
                            emailOtp = otp, token = ssoEncrypt(ssoCache.ssoId, mCache)
                        )
                    )

                }
            }
        }
    }
}
