/*
 * A fragment screen that checks a user's Aadhaar number before the user moves into the grievance
 * flow. It fills a read-only name from the decoded session token, checks the input when the verify
 * button is pressed, and asks the view model either to check the Aadhaar by that name or to send
 * an OTP. Results arrive on aadhaarAuth. Name and OTP results pass their reference id to
 * updateAadhaarId, an OTP-sent result opens a dialog whose submit calls checkAadhaarByOtp, an
 * AnyResponse navigates to navigate_pgrs, and an ErrorResponse is handled by its status code. The
 * view binding and the activity are held only between onViewCreated and onDestroyView.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.google.gson.Gson
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.underProgress
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.redirect
import com.zenterix.dgr.punjab_msewa.core.extensions.tryAgain
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.databinding.GrievanceAadhaarBinding
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.AadhaarAuthResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceAdharAuthReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.TokenData
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidAuthByNameReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidAuthByNameResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidAuthByOtpReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidOtpData
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.UidOtpResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.security.getDecodedJwt
import javax.inject.Inject

@AndroidEntryPoint
class GrievanceAadhaar : Hilt_GrievanceAadhaar(R.layout.grievance_aadhaar) {

    /**
     * The binding is nullable so it can be dropped in onDestroyView, and every callback reaches
     * the views through safe calls.
     */
    private var binding: GrievanceAadhaarBinding? = null
    private var mActivity: MSewaActivity? = null

    private val viewModel: GrievanceProcessViewModel by viewModels()

    @Inject
    lateinit var cache: GrievanceCache

    @Inject
    lateinit var api: GrievanceApi

    /**
     * Stays empty when the token cannot be decoded, and in that case an empty name is sent in the
     * by-name request.
     */
    private var fullName: String = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references stops the fragment from keeping destroyed views and the
        // activity alive.
        binding = null
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = GrievanceAadhaarBinding.bind(view)
        // This cast throws if the fragment is hosted by any activity other than MSewaActivity.
        mActivity = (activity as MSewaActivity)

        binding?.apply {

            this@GrievanceAadhaar.bindProgressButton(actionVerifyAadhaar)
            actionVerifyAadhaar.attachTextChangeAnimator()

            // The Aadhaar label and field appear only after consent is ticked, but the click
            // handler checks the checkbox again on its own.
            eulaCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    textAdhahar.visibility = View.VISIBLE
                    griAdhaarNo.visibility = View.VISIBLE
                } else {
                    textAdhahar.visibility = View.GONE
                    griAdhaarNo.visibility = View.GONE
                }
            }

            // If decoding returns null, the name stays blank and this block does not disable the
            // field.
            val parsedToken = cache.token.getDecodedJwt()
            if (parsedToken != null) {
                Gson().fromJson(parsedToken, TokenData::class.java).also { token ->

                    // Join the non-empty name parts from the session token
                    if(token.First_Name.isNotEmpty()) fullName = token.First_Name
                    // Each part after the first is joined with one space, and empty parts are
                    // skipped, so First "A", Middle "" and Last "C" give "A C" with no double
                    // space.
                    if(token.Middle_Name.isNotEmpty()) fullName = if(fullName.isEmpty()) token.Middle_Name else "$fullName ${token.Middle_Name}"
                    if(token.Last_Name.isNotEmpty()) fullName = if(fullName.isEmpty()) token.Last_Name else "$fullName ${token.Last_Name}"

                    etFullName.isEnabled = false
                    etFullName.setText(fullName)
                }
            }

            actionVerifyAadhaar.setOnClickListener {

                hideKeyboard()

                val aadhaarTxt = griAdhaarNo.text.toString().trim()

                // The checks run in order (consent, empty number, length, verification mode), and
                // only the first one that fails shows its message before the handler returns.
                if (!eulaCheckbox.isChecked) {
                    resources.getString(R.string.click_for_adhaar).displayError(this@GrievanceAadhaar)
                    return@setOnClickListener
                }

                if (aadhaarTxt.isEmpty()) {
                    resources.getString(R.string.enter_aadhaar_no).displayError(this@GrievanceAadhaar)
                    return@setOnClickListener
                }
                // For example, an 11-character entry is rejected with valid_aadhaar_no, while 12
                // characters pass.
                if (aadhaarTxt.length < 12) {
                    resources.getString(R.string.valid_aadhaar_no).displayError(this@GrievanceAadhaar)
                    return@setOnClickListener
                }

                if (!radio1.isChecked && !radio2.isChecked) {
                    resources.getString(R.string.please_select_mode_of_verification).displayError(this@GrievanceAadhaar)
                    return@setOnClickListener
                }

                // If radio1 is checked, the by-name check is used. Otherwise the earlier check
                // guarantees radio2 is checked, so an OTP is requested.
                if (radio1.isChecked) {
                    viewModel.checkAadhaarByName(UidAuthByNameReqBody(aadhaarTxt, fullName))
                } else {
                    viewModel.sendAadhaarOtp(GrievanceAdharAuthReqBody(aadhaarTxt))
                }

            }


        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Shows progress on the verify button against baseView. The next line disables the
            // name field on every emission, whether loading is true or false.
            binding?.actionVerifyAadhaar?.underProgress(it, binding?.baseView)
            binding?.etFullName.apply {  this?.isEnabled = false }
        }

        viewModel.aadhaarAuth.observe(viewLifecycleOwner) {
            // The branch is picked by the runtime type of the response. Success bodies with null
            // data do nothing.
            when(it) {
                is UidAuthByNameResBody -> {
                    it.data?.let {

                        viewModel.updateAadhaarId(it.aadhaarrefid)

                    }
                }
                is UidOtpResBody -> {
                    it.data?.let { showOtpDialog(it) }
                }
                is AadhaarAuthResBody -> {
                    it.data?.let {
                        viewModel.updateAadhaarId(it.aadhaarrefid)
                    }
                }
                is AnyResponse -> {
                    // A bare AnyResponse is treated as the end of this step and moves on to the
                    // grievance screens.
                    mActivity?.navController?.navigate(R.id.navigate_pgrs)
                }
                is ErrorResponse -> {
                    when (it.response) {
                        401 -> {
                            mActivity?.triggerGrievanceSessionOut()
                        }
                        502 -> {
                            redirect(this@GrievanceAadhaar, getString(R.string.app_server_issue, "502"), R.id.nav_home)
                        }
                        else -> {
                            // For any other status with a message: if requestBody is an Int, a
                            // retry is offered that calls updateAadhaarId with that id. Otherwise
                            // only the message is shown. With no sysMessage, nothing is shown.
                            it.sysMessage?.let { msg ->
                               it.requestBody?.let {
                                   (it as? Int)?.let { id ->
                                       tryAgain(this@GrievanceAadhaar, msg, viewModel::updateAadhaarId, id)
                                   } ?: msg.displayError(this@GrievanceAadhaar)
                               } ?: it.sysMessage?.displayError(this@GrievanceAadhaar)
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Builds and shows an OTP entry dialog. Its submit button sends the typed code together with
     * the aadhaar value and otpRequestResponse from the OTP-send result. The !! operators throw if
     * either of those values is null.
     */
    private fun showOtpDialog(otpData: UidOtpData) {

        val dialog = AlertDialog.Builder(requireContext()).create()

        val dialogView =
            this.layoutInflater.inflate(R.layout.otp_dialog_layout, null)

        val otp = dialogView.findViewById<EditText>(R.id.etPassword)

        val headingText = dialogView.findViewById<TextView>(R.id.text_heading)
        headingText.text = StringBuilder().apply {
            append(resources.getString(R.string.adhar_otp))
            append(" (XX")
            // Masks the number to its last three characters, so a 12-character value uses
            // substring(9). A value shorter than three characters would throw here.
            append(otpData.aadhaar!!.substring(otpData.aadhaar!!.length - 3))
            append(")")
            append(" ")
            append(resources.getString(R.string.verification))
        }

        val submit = dialogView.findViewById<Button>(R.id.place_order_button)


        val cancel = dialogView.findViewById<Button>(R.id.cancel_button_ad)

        submit.setOnClickListener {

            val otpTxt = otp.text.toString().trim()

            // Codes shorter than six characters only show a toast, and the dialog stays open. A
            // valid code closes the dialog before the request is sent.
            if (otpTxt.isNotEmpty() && otpTxt.length >= 6) {
                dialog.dismiss()
                viewModel.checkAadhaarByOtp(UidAuthByOtpReqBody(
                    otpTxt,
                    otpData.aadhaar!!,
                    otpData.otpRequestResponse!!
                ))
            } else {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.enter_valid_otp),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }



        dialog.setView(dialogView)
        // Because the dialog is not cancelable, back and outside taps do nothing, and only the
        // cancel button or a valid submit closes it.
        dialog.setCancelable(false)
        dialog.show()
    }
}
