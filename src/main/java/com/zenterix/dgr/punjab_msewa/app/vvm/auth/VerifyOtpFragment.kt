/*
 * Runs the mobile OTP step of sign-in: it shows where the code was sent, locks resend for 60
 * seconds, listens for the SMS and submits once six characters are in the box. A verify click
 * makes a fresh random key, hands it to ssoInterceptor.sessionKey and asks VerifyOtpViewModel to
 * validate the OTP. An SSOLoginResBody reply is decrypted and accepted only if its Sso_Auditor
 * field equals that key. The fragment then saves the SSO profile and logs in to MSewa, registering
 * first when login answers -1. On success it stores the session in AppCache and navigates home.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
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
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.material.button.MaterialButton
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.br.RetrievalEvent
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.data.model.auth.MLoginReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.auth.MLoginResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.auth.MRegisterReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOLoginResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOStringResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.sso.SSOValidateReqBody
import com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi
import com.zenterix.dgr.punjab_msewa.app.di.SsoInterceptor
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoDecrypt
import com.zenterix.dgr.punjab_msewa.core.extensions.ssoEncrypt
import com.zenterix.dgr.punjab_msewa.core.extensions.tryAgain
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.core.utils.setAllEnabled
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import com.zenterix.dgr.punjab_msewa.databinding.FragmentVerifyOtpBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.SSOErrorResponse
import java.security.SecureRandom
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber

/**
 * Implements View.OnClickListener for both buttons; onClick tells them apart by view id.
 */
@AndroidEntryPoint
class VerifyOtpFragment: Hilt_VerifyOtpFragment(), View.OnClickListener {

    private val TAG = "VerifyOtpFragment";

    @Inject lateinit var ssoApi: SsoApi
    @Inject lateinit var authApi: AuthApi
    /**
     * Holds the SSO profile saved by parseAndSaveResponse; its ssoId, mobile, email and name
     * fields feed resend, login and registration.
     */
    @Inject lateinit var sSoCache: SsoCache
    @Inject lateinit var mCache: AppCache
    @Inject lateinit var ssoInterceptor: SsoInterceptor

    private val viewModel: VerifyOtpViewModel by viewModels()

    /**
     * Taken from the "mobile" argument; it is shown in the heading and becomes the encrypted login
     * username, and parseAndSaveResponse is reached with mobile!!.
     */
    var mobile: String? = null

    private var timer: CountDownTimer? = null
    /**
     * Assigned only by computeCsrfKey on a verify click, which must happen before
     * parseAndSaveResponse compares against it.
     */
    private lateinit var csrfKey: String

    private var mActivity: MSewaActivity? = null
    /**
     * Set after inflation and cleared in onDestroyView; callbacks that may outlive the view read
     * it through ?.
     */
    private var binding: FragmentVerifyOtpBinding? = null

    private var smsClient: SmsRetrieverClient? = null

    /**
     * Cancelling the timer stops onTick and onFinish from touching the released views, and
     * unregistering pairs with the register at the end of onCreateView, so each view lifetime
     * subscribes once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
        smsClient = null
        timer?.cancel()
        timer = null
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mActivity = requireActivity() as MSewaActivity

        smsClient = SmsRetriever.getClient(requireContext())

        // Local binding captured by the observers and listeners below, so they always refer to
        // this inflation.
        val binding = FragmentVerifyOtpBinding.inflate(layoutInflater)

        // resending drives the resend button and loading the verify button; underProgress also
        // disables everything in baseView while either is true.
        viewModel.resending.observe(viewLifecycleOwner) {
            binding.actionResendOtp.underProgress(it, binding.baseView)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.actionVerifyOtp.underProgress(it, binding.baseView)
        }

        // Dispatches validate and resend results by type; an SSOStringResBody means a new OTP went
        // out, so the countdown restarts.
        viewModel.response.observe(viewLifecycleOwner) {
            when(it) {
                is SSOErrorResponse -> {
                    displayError(this, it.message.toString())
                }
                is SSOLoginResBody -> {
                    // A reply with no data or info does nothing; otherwise info is the encrypted
                    // JSON handled by parseAndSaveResponse.
                    it.data?.info?.run {
                        parseAndSaveResponse(mobile!!, this)
                    }
                }
                is SSOStringResBody -> {
                    showToast(this, getString(R.string.mobile_otp_sent))
                    startTimer()
                }
            }
        }
        // Login and registration results; a failed request is retried with the same body, and the
        // body's type picks which view model call repeats it.
        viewModel.auth.observe(viewLifecycleOwner) {
            when(it) {
                is ErrorResponse -> {
                    if (it.requestBody is MLoginReqBody) {
                        it.sysMessage?.run {
                            tryAgain(this@VerifyOtpFragment, this, viewModel::loginToMSewa, it.requestBody as BaseRequestBody)
                        }
                    } else if (it.requestBody is MRegisterReqBody) {
                        it.sysMessage?.run {
                            tryAgain(this@VerifyOtpFragment, this, viewModel::registerWithMSewa, it.requestBody as BaseRequestBody)
                        }
                    } else {
                        it.sysMessage?.run { displayError(this@VerifyOtpFragment, this) }
                    }
                }
                is MLoginResBody -> {
                    // response -1 means no MSewa account yet, so a registration body is built from
                    // the saved SSO profile and device details; 1 means logged in; any other value
                    // ends progress and shows sysMessage.
                    when(it.response) {
                        -1 -> {
                            val registrationBody = MRegisterReqBody(mCache.deviceToken, "${Build.MANUFACTURER} ${Build.MODEL}", "Android ${Build.VERSION.RELEASE}",
                                sSoCache.mobile,
                                "2.0.3",
                                sSoCache.email, sSoCache.firstName, sSoCache.middleName, sSoCache.lastName,
                                sSoCache.ssoId)
                            // The registration result comes back through this same auth observer.
                            viewModel.registerWithMSewa(registrationBody)
                        }

                        1 -> {
                            // Cleared before the new session keys are written.
                            mCache.clearData(requireContext())
                            // Only the first entries of login and profile are read, so a reply
                            // with code 1 must carry at least one of each.
                            val firstName:String = it.login[0].profile_f_name.trim()
                            val middleName:String = it.login[0].profile_m_name.trim()
                            val lastName:String = it.login[0].profile_l_name.trim()
                            val full: String ="$firstName $middleName $lastName"
                            mCache.save("token", it.login[0].token)
                            mCache.save("userID", it.login[0].userID)
                            mCache.save("sessionId", it.login[0].SessionID)
                            mCache.save("mobile", it.login[0].mobile_no)
                            mCache.save("email", it.login[0].email)
                            mCache.save("eng_name",full)
                            mCache.save("eng_name",it.profile[0].first_name+" "+it.profile[0].middle_name+" "+it.profile[0].last_name)
                            mCache.save("mobile",it.profile[0].mobile_no)
                            mCache.save("email",it.profile[0].email)
                            mCache.save("EmailSupport",it.profile[0].EmailSupport)
                            mCache.save("pb_name",it.profile[0].first_name_punjabi+" "+it.profile[0].middle_name_punjabi+" "+it.profile[0].last_name_punjabi)
                            // Employee keys are written only when the reply lists an employee, and
                            // has_employee is then saved as true.
                            if(it.employee.isNotEmpty()){
                                mCache.save(
                                    listOf(
                                        "has_employee" to true,
                                        "isSWE" to it.employee[0].is_Sewakendra_emp,
                                        "emp_name" to it.employee[0].emp_name,
                                        "empID" to it.employee[0].userID,
                                        "emp_designation" to it.employee[0].emp_designation,
                                        "isManager" to it.employee[0].isManager.toInt(),
                                        "type_for" to it.employee[0].type_for,
                                        "is_it_cadre" to it.employee[0].is_IT_Cadre
                                    )
                                )
                            }

                            // Ends the verify button's progress state before leaving the screen.
                            viewModel.loading.value = false
                            showToast(this, resources.getString(R.string.welcome_to_msewa))
                            // The logged-in flag is saved only after all session data is written.
                            mCache.save("is_user_logged_in", true)
                            mActivity?.navController?.navigate(R.id.nav_home)
                        }

                        else -> {
                            viewModel.loading.value = false
                            showToast(this, it.sysMessage)
                        }
                    }
                }
            }
        }

        bindProgressButton(binding.actionVerifyOtp)
        binding.actionVerifyOtp.attachTextChangeAnimator()
        binding.actionVerifyOtp.setOnClickListener(this)

        bindProgressButton(binding.actionResendOtp)
        binding.actionResendOtp.attachTextChangeAnimator()
        binding.actionResendOtp.setOnClickListener(this)

        // Reaching exactly six characters clicks verify, so both typing and the SMS fill in
        // onReceiveSms submit without a tap.
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { if(it.length == 6) binding.actionVerifyOtp.performClick() }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Assigned before startTimer below, which starts the SMS listener but returns early,
        // without a countdown, while binding is null.
        this.binding = binding

        // Without arguments mobile stays null, and no countdown or SMS listener starts until a
        // resend succeeds.
        arguments?.let {
            mobile = it.getString("mobile")
            startTimer()
        }

        val bold: SpannableStringBuilder
        // English puts the prefix text before the bold number; any other language puts the bold
        // number first and the text after it.
        if (mCache.language == "en") {
            bold = SpannableStringBuilder(getString(R.string.txt_otp_sent_to))
            val start = bold.length
            bold.append(mobile)
            // The span runs from the number's first character to the builder's end, so only the
            // number is bold; e.g. a 12-character prefix and a 10-digit number bold positions 12
            // to 22.
            bold.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                bold.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            bold = SpannableStringBuilder()
            val start = bold.length
            bold.append(mobile)
            bold.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                bold.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            bold.append(getString(R.string.txt_otp_sent_to))
        }


        binding.phoneDesc.text = bold

        this.binding = binding

        // Registered last, once binding is set, so onReceiveSms has a view to fill.
        EventBus.getDefault().register(this)

        return this.binding!!.root
    }

    /**
     * Picks 10 characters from the 62 letters and digits with SecureRandom, encrypts them, and
     * keeps the encrypted text in csrfKey. A new key is made per verify click, so only a reply to
     * the latest request can match.
     */
    private fun computeCsrfKey(): String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val length = 10
        val random = SecureRandom()
        val csrfKeyBefore = (1..length)
            .map { allowedChars[random.nextInt(allowedChars.size)] }.joinToString("")
        csrfKey = ssoEncrypt(csrfKeyBefore, mCache)
        return csrfKey
    }

    /**
     * The reply is accepted only when its decrypted Sso_Auditor equals the encrypted key from the
     * last verify click; on a mismatch nothing is saved and no login starts. JSONObject.getString
     * throws if any listed key is missing.
     */
    private fun parseAndSaveResponse(userName: String, jsonString: String) {
        val decText = ssoDecrypt(jsonString, mCache)
        val data = JSONObject(decText)
        if (data.getString("Sso_Auditor") == csrfKey) {
            sSoCache.save("Email", data.getString("Email"))
            sSoCache.save("Mobile_no", data.getString("Mobile_no"))
            sSoCache.save("First_name", data.getString("First_name"))
            sSoCache.save("Middle_name", data.getString("Middle_name"))
            sSoCache.save("Last_name", data.getString("Last_name"))
            sSoCache.save("Sso_id", data.getString("Sso_id"))
            sSoCache.save("Is_email_verified", data.getString("Is_email_verified"))
            // Lets Login Now
            val loginReqBody = MLoginReqBody(
                username =  ssoEncrypt(userName, mCache),
                ssoToken = sSoCache.ssoId,
                loginType = "Mob",
                deviceType =  "Android ${Build.VERSION.RELEASE}",
                deviceName = "${Build.MANUFACTURER} ${Build.MODEL}",
                deviceId = mCache.deviceToken
            )

            // The login result arrives on viewModel.auth and is handled by the MLoginResBody
            // branch in onCreateView.
            viewModel.loginToMSewa(loginReqBody)
        } else {
            displayError(this, "Verification failed.[CSRF Mis-match]")
        }
    }

    /**
     * Each call starts a new SMS Retriever session; success only means listening has begun, and a
     * failure shows the task's message.
     */
    private fun initSmsListener() {
        smsClient?.run {
            val task = startSmsRetriever()
            task.addOnSuccessListener {
                showToast(this@VerifyOtpFragment, "Waiting for OTP")
            }.addOnFailureListener {
                it.localizedMessage?.run {
                    showToast(this@VerifyOtpFragment, this)
                }
            }
        }
    }

    /**
     * Cancels any running countdown so only one updates tvNote, and re-arms the SMS listener on
     * every start and resend.
     */
    private fun startTimer() {
        timer?.cancel()
        initSmsListener()
        val binding = this.binding ?: return
        binding.actionResendOtp.isEnabled = false
        // Counts 60 seconds in one-second ticks, with resend disabled until onFinish.
        timer = object: CountDownTimer(60000, 1000) {
            override fun onTick(millis: Long) {
                val hours: Long = millis / (60 * 60 * 1000)
                // E.g. millis 59000 gives minutes 0 and seconds 59, shown as 00:59.
                val minutes: Long = millis / (60 * 1000) % 60
                val seconds: Long = millis / 1000 % 60
                val stMinutes = String.format("%02d", minutes)
                val stSeconds = String.format("%02d", seconds)
                val stTime = "$stMinutes:$stSeconds"
                println("otp_timer $stTime")
                val str1 = resources.getString(R.string.not_received_sms_value_ongoing,
                    stTime
                )
                binding.tvNote.text = resources.getString(R.string.not_received_sms_string,
                    str1)
            }

            override fun onFinish() {
                // Clears the countdown part of the note and lets the user request a new OTP.
                binding.tvNote.text = resources.getString(R.string.not_received_sms_string, "")
                binding.actionResendOtp.isEnabled = true
            }
        }
        binding.run {
            actionResendOtp.isEnabled = false
            timer?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        mActivity?.showTitle(true, 1)
    }

    /**
     * Timed-out events and events with no message are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onReceiveSms(retrievalEvent: RetrievalEvent){
        if (!retrievalEvent.timedOut) {
            retrievalEvent.message?.run {
                // Takes the text after the first "is", trimmed, and keeps its first six
                // characters; e.g. "Your OTP is 482913 for login" gives 482913.
                val otp = StringUtils.substringAfter(this, "is").trim().substring(0, 6)
                activity?.runOnUiThread {
                    // Setting the text fires the TextWatcher, which submits the OTP.
                    binding?.etOtp?.setText(otp)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.action_resend_otp -> {
                // A successful resend arrives as SSOStringResBody and restarts the countdown.
                viewModel.sendOtp(sSoCache.ssoId)
            }
            R.id.action_verify_otp -> {
                hideKeyboard(this)
                binding?.run {
                    val mobileOtp = binding!!.etOtp.text.toString()
                    Timber.tag(TAG).d("OTP entered")

                    // Only empty or shorter-than-six input is rejected here, and return leaves
                    // onClick without sending a request.
                    if (TextUtils.isEmpty(mobileOtp)) {
                        val msg = resources.getString(R.string.msg_enter_mobile_otp)
                        displayError(this@VerifyOtpFragment, msg)
                        return
                    } else if (mobileOtp.length < 6) {
                        val msg = resources.getString(R.string.msg_valid_mobile_otp)
                        displayError(this@VerifyOtpFragment, msg)
                        return
                    }

                    // Lets Verify the OTP now
                    ssoInterceptor.sessionKey = computeCsrfKey()

                    // computeCsrfKey has already run, so csrfKey holds the value that the reply's
                    // Sso_Auditor must equal.
                    val validateReqBody = SSOValidateReqBody(mobileOtp = mobileOtp, ssoId = sSoCache.ssoId)
                    viewModel.validateOtp(validateReqBody)
                }

            }
        }
    }
}

/**
 * Switches a known button into or out of a progress state by id. While flag is true the whole
 * anyView goes through setAllEnabled(false), this button becomes unclickable yet stays enabled,
 * and a white spinner replaces its text. On false, hideProgress restores the button's label from
 * anyView's resources. Ids outside the three groups are left unchanged.
 */
fun MaterialButton.underProgress(flag: Boolean, anyView: View?) {
    val context = anyView?.context
    when (this.id) {
        R.id.action_verify_aadhaar,
        R.id.action_grievance_register,
        R.id.action_verify_otp,
        R.id.action_update_email,
        R.id.action_support -> {
            // setAllEnabled runs first, so the isEnabled = true below is what this button ends up
            // with.
            anyView?.setAllEnabled(!flag)
            this.isClickable = !flag
            if (flag) {
                showProgress {
                    progressColor = Color.WHITE
                    buttonTextRes = R.string.submit_string
                }
                this.isEnabled = true
            } else {
                // With a null anyView the label passed here is null.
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

/**
 * A distinct JVM name keeps this helper from clashing with the extension above, which takes the
 * same MaterialButton, Boolean and View parameters.
 */
@JvmName("underProgressOf")
fun underProgress(button: MaterialButton, flag: Boolean, anyView: View?) = button.underProgress(flag, anyView)
