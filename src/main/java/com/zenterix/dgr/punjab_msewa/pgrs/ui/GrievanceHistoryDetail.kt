/*
 * Shows one grievance's details from the id passed in the fragment arguments. On view creation it
 * asks the view model for the detail record, and a successful detail reply triggers the status
 * fetch. The view-document button and timeline item clicks both request a document. Three LiveData
 * observers (detail, document, status) either render their result or handle an ErrorResponse the
 * same way: 401 ends the grievance session, 502 redirects home, and any other code offers a retry.
 * The shared grievanceId field feeds both the status fetch and the retries.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.barteksc.pdfviewer.PDFView
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.core.extensions.redirect
import com.zenterix.dgr.punjab_msewa.core.extensions.tryAgain
import com.zenterix.dgr.punjab_msewa.databinding.GrievanceHistoryDetailBinding
import com.zenterix.dgr.punjab_msewa.pgrs.data.adapter.TimeLineAdapter
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceGetDocumentResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceHistoryDetailResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceStatusResBody

import dagger.hilt.android.AndroidEntryPoint

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse

import javax.inject.Inject

/**
 * Implements the timeline adapter's click interface so that taps on timeline entries reach onClick
 * in this fragment.
 */
@AndroidEntryPoint
class GrievanceHistoryDetail : Hilt_GrievanceHistoryDetail(R.layout.grievance_history_detail),
    TimeLineAdapter.OnTimeInterface {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so every view access goes through a
     * null-safe call.
     */
    private var binding: GrievanceHistoryDetailBinding? = null
    private var mActivity: MSewaActivity? = null
    /**
     * Assigned only when the arguments carry "grievanceId". The non-null assertions in the
     * observers rely on that.
     */
    private var grievanceId: String? = null
    /**
     * The viewModels() delegate scopes the view model to this fragment, so its LiveData outlive
     * the view and are re-observed each time the view is created.
     */
    private val viewModel: GrievanceHistoryViewModel by viewModels()

    @Inject
    lateinit var cache: GrievanceCache

    /**
     * Drops references to the destroyed view hierarchy and the host activity. The view model and
     * its data remain.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
        grievanceId = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GrievanceHistoryDetailBinding.bind(view)
        // The hard cast requires the host to be MSewaActivity; any other host throws
        // ClassCastException.
        mActivity = activity as MSewaActivity
        // Keeps the timeline list from handling nested scroll gestures itself.
        binding?.historyRecyclerTrack?.isNestedScrollingEnabled = false
        // Without this argument nothing is fetched and the page title is left unchanged.
        arguments?.getString("grievanceId")?.let { id ->
            this.grievanceId = id
            mActivity?.setPageTitle(getString(R.string.grievance_details, id))
            viewModel.fetchDetail(id)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.detail.observe(viewLifecycleOwner) {
            when (it) {
                is GrievanceHistoryDetailResBody -> {
                    // Status is requested only after detail succeeds, so the timeline always loads
                    // second.
                    viewModel.fetchStatus(grievanceId!!)
                    binding?.detailCard?.visibility = View.VISIBLE
                    binding?.profileCard?.visibility = View.VISIBLE
                    // Only the first record is shown. An empty data list would throw here.
                    val data = it.data[0]
                    binding?.textDeptName?.text = data.applicationDepartmentName
                    binding?.textTitle?.text = data.applicationTitle
                    binding?.textDescription?.text = data.applicationDescription
                    binding?.textCitizenName?.text = data.citizenName
                    binding?.textGriCategory?.text = data.citizenType
                    binding?.textCitizenEmail?.text = data.citizenEmail
                    binding?.textCitizenMobile?.text = data.citizenMobileNo
                    // Joins address and district with a bare comma, for example "A" and "B" become
                    // "A,B".
                    binding?.textAddress?.text =
                        data.citizenAddress + "," + data.citizenDistrict
                    // An application district of "0" hides the district name and labels the row
                    // with the state-level string instead.
                    if (data.applicationDistrict.equals("0", ignoreCase = true)) {
                        binding?.textDistrictName?.visibility = View.GONE
                        binding?.tvTextDistrict?.text =
                            resources.getString(R.string.state_level)
                    } else {
                        binding?.textDistrictName?.visibility = View.VISIBLE
                        binding?.textDistrictName?.text = data.application_District_Name
                        binding?.tvTextDistrict?.text =
                            resources.getString(R.string.district_new)
                    }

                    // An empty value and "0" are both treated as "no previous grievance", and the
                    // row is hidden.
                    if (TextUtils.isEmpty(data.previousGrievance) || data.previousGrievance == "0") {
                        binding?.previousGrievance?.visibility = View.GONE
                        binding?.tvPrevious?.visibility = View.GONE
                    } else {
                        binding?.previousGrievance?.visibility = View.VISIBLE
                        binding?.tvPrevious?.visibility = View.VISIBLE
                        binding?.previousGrievance?.text = data.previousGrievance
                    }

                    // The reappeal button appears only for a RESOLVED status (any case) with
                    // reappealState 0 or 1 or below. The whole detail record is passed to the
                    // reappeal destination.
                    if (data.currentApplicationStatus.equals("RESOLVED", ignoreCase = true) &&
                        data.reappealState < 2
                    ) {
                        binding?.esclate?.visibility = View.VISIBLE
                        binding?.esclate?.setOnClickListener {
                            mActivity?.navController
                                ?.navigate(
                                    GrievanceHistoryDetailDirections
                                        .actionReappealGrievance(data)
                                )
                        }
                    } else {
                        binding?.esclate?.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(data.fileID)) {
                        binding?.viewDocument?.visibility = View.VISIBLE
                        binding?.viewDocument?.setOnClickListener {
                            data.fileID?.let { fileID ->
                                // Only the first of several comma-separated file ids is opened
                                when (fileID.contains(",")) {
                                    true -> {
                                        // For "12,34", indexOf returns 2, so only "12" is fetched.
                                        val file = fileID.substring(0, fileID.indexOf(","))
                                        viewModel.fetchDocument(file)
                                    }

                                    false -> {
                                        viewModel.fetchDocument(fileID)
                                    }
                                }
                            }
                        }
                    } else {
                        binding?.viewDocument?.visibility = View.GONE
                    }
                }

                is ErrorResponse -> {
                    // A null sysMessage in the else branch means no retry prompt is shown at all.
                    when (it.response) {
                        401 -> mActivity?.triggerGrievanceSessionOut()
                        // Leaves this page for nav_home, showing the server-issue message with
                        // "502" filled in.
                        502 -> redirect(
                            this, getString(R.string.app_server_issue, "502"), R.id.nav_home
                        )

                        else -> it.sysMessage?.let { message ->
                            tryAgain(this, message, viewModel::fetchDetail, grievanceId!!)
                        }
                    }
                }
            }
        }

        // Fires for documents requested from the detail button and from timeline clicks alike.
        viewModel.document.observe(viewLifecycleOwner) {
            when (it) {
                is GrievanceGetDocumentResBody -> {
                    val pdf = it.data
                    // Only an exact "application/pdf" mime opens the PDF viewer. Every other mime
                    // is handed to the image viewer.
                    if (pdf.mime == "application/pdf") {
                        val dialog = Dialog(
                            requireContext(),
                            android.R.style.Theme_Black_NoTitleBar_Fullscreen
                        )
                        dialog.setContentView(R.layout.dialog_pdf_viewer)
                        val pdfView = dialog.findViewById<PDFView>(R.id.pdf_view)
                        // Base64 or PDF loading failures are reported as a toast. The dialog is
                        // still shown afterwards.
                        try {
                            pdfView.fromBytes(Base64.decode(pdf.base64, Base64.DEFAULT)).load()
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                        }
                        dialog.show()
                    } else {
                        val dialog = Dialog(
                            requireContext(),
                            android.R.style.Theme_Black_NoTitleBar_Fullscreen
                        )
                        dialog.setContentView(R.layout.item_full_screen_image_viewer)
                        val imageView = dialog.findViewById<ImageView>(R.id.imgFullScreenViewer)
                        val imgBack = dialog.findViewById<TextView>(R.id.imgBack)
                        // The image dialog closes through this back control.
                        imgBack.setOnClickListener { dialog.dismiss() }
                        // Glide decodes the raw bytes into the image view, with requests bound to
                        // this fragment's lifecycle.
                        Glide.with(this).setDefaultRequestOptions(RequestOptions())
                            .load(Base64.decode(pdf.base64, Base64.DEFAULT)).into(imageView)
                        dialog.show()
                    }
                }

                is ErrorResponse -> {
                    when (it.response) {
                        401 -> mActivity?.triggerGrievanceSessionOut()
                        502 -> redirect(
                            this, getString(R.string.app_server_issue, "502"), R.id.nav_home
                        )

                        else -> it.sysMessage?.let { message ->
                            tryAgain(this, message, viewModel::fetchDocument, it.requestBody as String)
                        }
                    }
                }
            }
        }

        // A successful status reply also reveals the status card.
        viewModel.status.observe(viewLifecycleOwner) {
            when (it) {
                is GrievanceStatusResBody -> {
                    binding?.statusCard?.visibility = View.VISIBLE
                    val data = it.data
                    binding?.historyRecyclerTrack?.apply {
                        // A new adapter is built on each status emission, replacing any previous
                        // list.
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(requireContext())
                        // Passing the fragment as the listener routes item clicks to onClick.
                        adapter = TimeLineAdapter(requireContext(), data, this@GrievanceHistoryDetail)
                    }
                }

                is ErrorResponse -> {
                    when (it.response) {
                        401 -> mActivity?.triggerGrievanceSessionOut()
                        502 -> redirect(
                            this, getString(R.string.app_server_issue, "502"), R.id.nav_home
                        )

                        else -> it.sysMessage?.let { message ->
                            tryAgain(this, message, viewModel::fetchStatus, grievanceId!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * The fetched document is shown through the document observer, in the same way as the detail
     * page's view button.
     */
    override fun onClick(fileId: String) {
        viewModel.fetchDocument(fileId)
    }
}
