/*
 * Lets an employee report an issue with an optional photo and sends it as a support request. The
 * chosen photo's URI lives in AppCache: onActivityResult stores the picker's result, and onResume
 * and the submit handler read mCache.supportImage back. On submit, the issue text is checked, the
 * photo is loaded, resized and Base64-encoded, and a SupportBody goes to SupportViewModel. The
 * view model's loading and result LiveData drive the button's progress state and either navigate
 * to the dashboard or show an error. The bPhoto label also acts as state: "add photo" means a
 * click picks an image, and "remove photo" means it clears one.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.inderbagga.imagepicker.ImagePicker
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.SupportBody
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.resetError
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.underProgress
import com.zenterix.dgr.punjab_msewa.core.extensions.BITMAP_SIZE
import com.zenterix.dgr.punjab_msewa.core.extensions.SUPPORT_IMAGE_REQ_CODE
import com.zenterix.dgr.punjab_msewa.core.extensions.chooseImageSource
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.displaySuccess
import com.zenterix.dgr.punjab_msewa.core.utils.SingleClickListener
import com.zenterix.dgr.punjab_msewa.core.utils.encodeImage
import com.zenterix.dgr.punjab_msewa.core.utils.getResizedBitmap
import com.zenterix.dgr.punjab_msewa.core.utils.removePhoto
import com.zenterix.dgr.punjab_msewa.core.utils.setLocalImage
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import com.zenterix.dgr.punjab_msewa.core.utils.snackBar
import com.zenterix.dgr.punjab_msewa.databinding.AttFmSupportBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import javax.inject.Inject

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment(R.layout.att_fm_support) {

    /**
     * Kept nullable and reached only through safe calls, so a resume or click after onDestroyView
     * does nothing instead of touching a dead view.
     */
    private var binding: AttFmSupportBinding? = null
    private var mActivity: MSewaActivity? = null
    private var fragment: SupportFragment? = null

    private lateinit var viewModel: SupportViewModel

    @Inject
    lateinit var mCache: AppCache

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not an MSewaActivity.
        mActivity = activity as MSewaActivity
        fragment = this
        val binding = AttFmSupportBinding.bind(view)
        // Prepares actionSupport for the progress-button library before underProgress is applied
        // to it from the loading observer.
        bindProgressButton(binding.actionSupport)
        binding.actionSupport.attachTextChangeAnimator()
        // Scoped to this fragment, so the request and its LiveData survive a configuration change
        // while the fragment remains.
        viewModel = ViewModelProvider(
            this,
        )[SupportViewModel::class.java]
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
        // though the fragment and view model outlive it.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.actionSupport.underProgress(it, binding.baseView)
        }
        // AnyResponse counts as success and ErrorResponse as failure; any other GenericResponse is
        // ignored, and a null sysMessage shows no message.
        viewModel.result.observe(viewLifecycleOwner) {
            when (it) {
                is AnyResponse -> mActivity?.let { mView ->
                    mView.navController.navigate(R.id.nav_emp_dashboard)
                    it.sysMessage?.let { data -> displaySuccess(data) }

                }
                is ErrorResponse -> it.sysMessage?.let { it1 -> displayError(it1) }
                else -> {}
            }
        }
        with(binding) {
            etIssue.resetError(tilIssue)
            // The photo view, photo button and submit button share one listener, which dispatches
            // on the view id.
            iPhoto.setOnClickListener(singleClickListener)
            bPhoto.setOnClickListener(singleClickListener)
            actionSupport.setOnClickListener(singleClickListener)
        }
        // Assigned only after all wiring is done, so onResume and the click handler then see a
        // fully set-up binding.
        this.binding = binding
    }

    override fun onResume() {
        super.onResume()
        // Runs again when returning from the picker, so a photo chosen there appears without
        // further calls; an empty value means no photo is attached.
        val supportImage = mCache.supportImage
        if (supportImage.isNotEmpty()) {
            // Switching the label makes the next bPhoto click remove the photo instead of picking
            // one.
            binding?.bPhoto?.text = getString(R.string.remove_photo)
            binding?.iPhoto?.setLocalImage(Uri.parse(supportImage))
        }
    }

    internal fun captureImage() {
        // Tapping the image opens the picker only while no photo is attached; with a photo
        // attached, the tap is ignored.
        if (binding?.bPhoto?.text.toString() == getString(R.string.add_photo)) {
            chooseImageSource(4)
        }
    }

    /**
     * Toggles on the button label: it clears the attached photo if there is one, and otherwise
     * opens the picker.
     */
    fun removeImage() {
        if (binding?.bPhoto?.text.toString() == getString(R.string.remove_photo)) {
            // The cache is cleared before the view is reset, so a later onResume does not restore
            // the removed photo.
            mCache.clearSupportPhoto()
            mActivity?.let {
                binding?.bPhoto?.removePhoto(
                    it,
                    binding?.iPhoto
                )
            }
        } else {
            chooseImageSource(4)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the image picker
        if (requestCode == SUPPORT_IMAGE_REQ_CODE) {
            // Only a successful result with a URI is saved; a cancelled pick leaves any earlier
            // photo in the cache unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.data != null) {
                    // Stored as a string; onResume and submit parse it back with Uri.parse.
                    mCache.save("supportPhoto", data.data.toString())
                }
            }
            // Image picker error result
            if (resultCode == 64) {
                showToast(ImagePicker.getError(data))
            }
        }
    }

    private val singleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.i_photo -> captureImage()
                R.id.b_photo -> removeImage()

                R.id.action_support -> {
                    binding?.let {
                        // Trimmed first, so whitespace-only input such as "   " becomes empty and
                        // triggers the required-issue error.
                        val issue = it.etIssue.text.toString().trim()
                        if (issue.isEmpty()) {
                            it.tilIssue.error = getString(R.string.required_issue)
                        } else {
                            var base64 = ""
                            val supportImage = mCache.supportImage
                            // With no photo attached, the request is sent at once with an empty
                            // image string.
                            if (supportImage.isEmpty()) {
                                viewModel.getSupport(SupportBody(base64, mCache.empId, issue))
                            } else {
                                try {
                                    // Loads the full-size image from the stored URI through the
                                    // activity's content resolver; any exception from loading or
                                    // encoding is caught below and shown in a snackbar.
                                    val bitmap = MediaStore.Images.Media.getBitmap(
                                        mActivity?.contentResolver,
                                        Uri.parse(supportImage)
                                    )
                                    if (bitmap != null) {
                                        // Resized to BITMAP_SIZE before encoding; if resizing or
                                        // encoding yields null, no request is sent and no message
                                        // appears.
                                        bitmap.getResizedBitmap(BITMAP_SIZE)?.encodeImage()?.let { encoded ->
                                            base64 = encoded
                                            viewModel.getSupport(
                                                SupportBody(
                                                    base64,
                                                    mCache.empId,
                                                    issue
                                                )
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    snackBar(e.message.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view and activity references when the view goes away; the view model and cache
        // keep the photo and any request in flight.
        binding = null
        mActivity = null
    }
}
