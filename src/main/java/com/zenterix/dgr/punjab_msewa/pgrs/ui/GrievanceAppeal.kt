/*
 * Shows an earlier grievance read-only next to the citizen's cached profile, and lets the citizen
 * file an appeal against it with at most one image or PDF attached. The grievance comes in as the
 * navigation argument. setData fills the form from it and registers observers on the view model's
 * loader, document and grievance streams. A file is picked through a chooser dialog and comes back
 * in onActivityResult, where it is Base64-encoded and uploaded at once; a successful upload stores
 * the server's message as documentId. submitGrievance then builds the appeal from the argument,
 * the cache and the description field, and attaches documentId only if an upload has already
 * succeeded.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.di.LoaderUi
import com.zenterix.dgr.punjab_msewa.core.extensions.PGRS_UPLOAD_IMAGE_REQ_CODE
import com.zenterix.dgr.punjab_msewa.core.extensions.PGRS_UPLOAD_PDF_REQ_CODE
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.displaySuccess
import com.zenterix.dgr.punjab_msewa.core.extensions.redirect
import com.zenterix.dgr.punjab_msewa.core.extensions.selectImage
import com.zenterix.dgr.punjab_msewa.core.extensions.selectPdf
import com.zenterix.dgr.punjab_msewa.core.utils.UriPathUtils
import com.zenterix.dgr.punjab_msewa.core.utils.encodeImage
import com.zenterix.dgr.punjab_msewa.databinding.GrievanceAppealBinding
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.DocumentDataItem
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.FileDataItem
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceSubmitReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceUploadDocumentReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.HistoryDetailDataI
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/**
 * Fragment whose view state lives in the fields below. Each view-bound field is released in
 * onDestroyView, so the observers, which are tied to viewLifecycleOwner, and the click listeners
 * reach views only through safe calls.
 */
@AndroidEntryPoint
class GrievanceAppeal : Hilt_GrievanceAppeal(R.layout.grievance_appeal) {

    /**
     * Set in onViewCreated and nulled in onDestroyView; the `?.` uses later in the file turn into
     * no-ops once the view is gone.
     */
    private var binding: GrievanceAppealBinding? = null

    @Inject
    lateinit var cache: GrievanceCache

    @Inject
    lateinit var api: GrievanceApi

    /**
     * The grievance being appealed, copied from args.data in setData; submitGrievance dereferences
     * it with `!!`, so it must be non-null by the time the appeal button is pressed.
     */
    private var responseDataItem : HistoryDetailDataI? = null
    private val viewModel by viewModels<GrievanceProcessViewModel>()
    private val args by navArgs<GrievanceAppealArgs>()

    private var mActivity: MSewaActivity? = null
    @Inject
    lateinit var loaderUi: LoaderUi

    /**
     * Stays empty until an upload succeeds, then holds the server's sysMessage. A second
     * successful upload overwrites it, so only the last file is sent with the appeal.
     */
    private var documentId =""

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pgrs, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.update_profile) {
            mActivity?.navController?.navigate(R.id.grievance_profile_update)
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
        loaderUi.clear()
        responseDataItem = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = GrievanceAppealBinding.bind(view)
        mActivity = activity as MSewaActivity

        loaderUi.init()
        // The profile-update menu item appears only while the cached profile count is 0 or 1; at 2
        // or more no options menu is requested.
        if (cache.getProfileCount() < 2) setHasOptionsMenu(true)

        setData()
    }

    private fun setData() {

        responseDataItem = args.data

         // The loader stream emits a pair of a show/hide flag and a code. Only codes 10 and 11
         // toggle the loading dialog, and any other code is ignored here.
         viewModel.loader.observe(viewLifecycleOwner){
             when(it.second){
                 10,11->{
                     if (it.first)
                         loaderUi.show(resources.getString(R.string.loading)) else loaderUi.dismiss()
                 }
             }
         }

        viewModel.document.observe(viewLifecycleOwner) {
            when(it) {
                is AnyResponse -> {
                    // The upload response's sysMessage is used as the file id that submitGrievance
                    // later puts in the request's doc list.
                    it.sysMessage?.let { 
                        documentId = it
                    }
                    displaySuccess(this, "Document has been uploaded.")
                }
                is ErrorResponse -> {
                    when(it.response) {
                        502 -> redirect(this, getString(R.string.app_server_issue, "502"), R.id.nav_home)
                        401 -> mActivity?.triggerGrievanceSessionOut()
                        else -> {
                            // The button label was already changed to the picked file's name
                            // before the upload, so it is reset here when the upload fails with
                            // any error other than 502 or 401.
                            binding?.grievanceDocument?.setText(getString(R.string.upload))
                            it.sysMessage?.let { displayError(this, it) }
                        }
                    }
                }
            }
        }

        // A successful resubmission goes to the grievance home screen. A 502 redirects home with a
        // server-issue message, a 401 ends the grievance session, and other errors show their
        // sysMessage if there is one.
        viewModel.grievance.observe(viewLifecycleOwner) {
            when(it) {

                is AnyResponse -> {
                    (activity as MSewaActivity).navController.navigate(R.id.grievance_home)
                }

                is ErrorResponse -> when (it.response) {
                    502 -> {
                        redirect(this, getString(R.string.app_server_issue, "502"), R.id.nav_home)
                        return@observe
                    }
                    401 -> {
                        mActivity?.triggerGrievanceSessionOut()
                        return@observe
                    }
                    else -> it.sysMessage?.let { displayError(this, it) }
                }
            }
        }

        binding?.let { binding ->

            responseDataItem?.let { data ->

                var name = ""
                if (cache.getFirstName().isNotEmpty()) {
                    name = cache.getFirstName()
                }
                if (cache.getMiddleName().isNotEmpty()){
                    name = if (name.isEmpty())
                        cache.getMiddleName()
                    else
                        name+" "+cache.getMiddleName()
                }
                if (cache.getLastName().isNotEmpty()){
                    name = if (name.isEmpty())
                        cache.getLastName()
                    else
                        name+" "+cache.getLastName()
                }

                binding.tvCitizenName.text = name
                binding.tvEmail.text = cache.getEmailId()
                binding.tvMobile.text = cache.getPhoneNo()
                if (!TextUtils.isEmpty(cache.getAddressLine2())){
                    binding.tvAddress.text = cache.getAddressLine1()+", "+cache.getAddressLine2()
                }else{
                    binding.tvAddress.text = cache.getAddressLine1()
                }

                binding.griComplaintCategory.setText(data.citizenType)
                data.applicationTitle?.let {
                    // The title gets the next appeal-level prefix: "1stAppeal:X" becomes
                    // "2ndAppeal:1stAppeal:X", "2ndAppeal:..." gets "3rdAppeal:", and any other
                    // title gets "1stAppeal:". A null title leaves the field unset.
                    if (it.contains("1stAppeal")){
                        binding.griTitle.setText("2ndAppeal:"+data.applicationTitle)
                    }else if (it.contains("2ndAppeal")){
                        binding.griTitle.setText("3rdAppeal:"+data.applicationTitle)
                    }else {
                        binding.griTitle.setText("1stAppeal:"+data.applicationTitle)
                    }
                }

                binding.etDescription.setText(data.applicationDescription)
                binding.griPrevious.setText(data.grievanceID)

                // A district value of "0" marks a grievance with no district, so both district
                // views are hidden; submitGrievance makes the same check to choose locationtype.
                if (data.applicationDistrict.equals("0", true)) {
                    binding.districtNew.visibility = View.GONE
                    binding.spinnerDistrict.visibility = View.GONE
                } else {
                    binding.districtNew.visibility = View.VISIBLE
                    binding.spinnerDistrict.visibility = View.VISIBLE
                    binding.spinnerDistrict.setText(data.application_District_Name)
                }
                binding.tvState.text = cache.getStateName()
                binding.tvDistrict.text = cache.getDistrictName()
                binding.tvTehsil.text = cache.getTehsilName()

                // A municipality id of "0" means a village address, and the village row is shown
                // only when the village id is not "0" either; any other municipality id shows the
                // town row.
                if (cache.getMunicipalityId().equals("0", true)) {
                    if (!cache.getVillageId().equals("0", true)) {
                        binding.tvVillage.text = cache.getVillageName()

                        binding.tvVillage.visibility = View.VISIBLE
                        binding.tvVillageLabel.visibility = View.VISIBLE
                    }
                } else {

                    binding.tvTownLabel.visibility = View.VISIBLE
                    binding.tvTown.visibility = View.VISIBLE
                    binding.tvTown.text = cache.getMunicipalityName()
                }

                binding.spinnerDepartment.setText(data.applicationDepartmentName)

                binding.spinnerCategory.setText(data.categoryLabel)
                binding.spinnerSubCategory.setText(data.subCategoryLabel)
            }

            binding.grievanceDocument.setOnClickListener {

                // Options are matched by their label text, and the request codes PGRS_UPLOAD_IMAGE_REQ_CODE and PGRS_UPLOAD_PDF_REQ_CODE
                // must match the branches in onActivityResult.
                val options = arrayOf<CharSequence>("Image", "PDF Document")
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(resources.getString(R.string.select_file))
                builder.setItems(options) { _, item ->
                    if (options[item] == "Image") {
                        selectImage(this, PGRS_UPLOAD_IMAGE_REQ_CODE)

                    } else if (options[item] == "PDF Document") {
                        selectPdf(this, PGRS_UPLOAD_PDF_REQ_CODE)
                    }
                }
                builder.show()

            }


            binding.grievanceActionAppeal.setOnClickListener {

                when {
                    // Title is checked before description, so only the first missing field is
                    // reported per tap.
                    TextUtils.isEmpty(binding.griTitle.text.toString().trim()) -> {
                        displayError(this, resources.getString(R.string.enter_title))
                    }
                    TextUtils.isEmpty(binding.etDescription.text.toString().trim()) -> {
                        displayError(this, resources.getString(R.string.enter_decription))
                    }
                    else -> {
                        submitGrievance()
                    }
                }

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick falls through and changes nothing, so the button keeps its
        // previous label.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                PGRS_UPLOAD_IMAGE_REQ_CODE -> {

                    if (null != data && data.data != null) {

                        try {
                            // Decodes the whole picked image into memory; any failure here or
                            // below is caught and its message shown.
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                Uri.parse(data.data.toString())
                            )
                            if (bitmap != null) {
                                // The Base64 payload comes from encodeImage, while the byte count
                                // used for the size check comes from a separate JPEG compression
                                // at quality 100 into the stream below.
                                val imagePath: String? = bitmap.encodeImage()

                                val bytes = ByteArrayOutputStream()
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                                val byteArray = bytes.toByteArray()

                                // The compressed byte count is what goes to checkForImageSize and
                                // into filesize; the request is sent only if that check passes.
                                if (checkForImageSize(byteArray.size)) {

                                    val file = FileDataItem()
                                    file.filesize = byteArray.size
                                    // If encodeImage returned null, this `!!` throws, and the
                                    // catch below shows the exception message instead of
                                    // uploading.
                                    file.base64 = imagePath!!
                                    binding?.grievanceDocument?.text = "image.jpg"
                                    file.filename = "image.jpg"
                                    file.filetype = "image/jpeg"

                                    val files = arrayListOf<FileDataItem>()
                                    files.add(file)

                                    // The upload starts as soon as the file is picked, before the
                                    // appeal is submitted, so the document observer can record
                                    // documentId first.
                                    viewModel.pushDocument(GrievanceUploadDocumentReqBody(files))
                                } else {
                                    displayError(this, resources.getString(R.string.file_size))
                                }
                            }

                        } catch (e: Exception) {
                            displayError(this, e.message.toString())
                        }

                    }
                }

                // Document
                PGRS_UPLOAD_PDF_REQ_CODE -> {
                    if (null != data && data.data != null) {

                        try {

                            // The PDF is read from its content URI and turned into a Base64 string
                            // by UriPathUtils; there is no size check on this path.
                            val imagePath: String =
                                UriPathUtils.fileUriToBase64(
                                    Uri.parse(data.data.toString()),
                                    requireActivity().contentResolver
                                )


                            val file = FileDataItem()
                            // For PDFs, filesize is set to the length of the Base64 string, not to
                            // a byte count.
                            file.filesize = imagePath.length 
                            file.base64 = imagePath
                            binding?.grievanceDocument?.text = "document.pdf"
                            file.filename = "document.pdf"
                            file.filetype = "application/pdf"

                            val files = arrayListOf<FileDataItem>()
                            files.add(file)

                            viewModel.pushDocument(GrievanceUploadDocumentReqBody(files))


                        } catch (e: Exception) {
                            displayError(this, e.message.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the appeal request and hands it to the view model; the result comes back through the
     * grievance observer set up in setData. Department, category, subcategory, citizen name,
     * address and title are copied from responseDataItem, while contact and location details come
     * from the cache.
     */
    private fun submitGrievance() {

        val submitGrievanceBody = GrievanceSubmitReqBody()
        submitGrievanceBody.apply {
            flowType = "I"
            systemType = "Mobile"
            applicationDepartment = responseDataItem!!.applicationDepartment
            applicationDepartmentName = responseDataItem!!.applicationDepartmentName
            // Same "0" district test as in setData: no district sends locationtype "1" with
            // district "0", otherwise "2" with the grievance's own district id and name.
            if (responseDataItem!!.applicationDistrict.equals("0", true)) {
                locationtype="1"
                applicationDistrict = "0"
                applicationDistrictName = "null"
            } else {
                locationtype="2"
                applicationDistrict = responseDataItem!!.applicationDistrict
                applicationDistrictName = responseDataItem!!.application_District_Name
            }
            categoryID = responseDataItem!!.categoryID
            subCategoryID = responseDataItem!!.subCategoryID
            citizenName = responseDataItem!!.citizenName
            citizenEmail = cache.getEmailId()
            citizenMobileNo = cache.getPhoneNo()
            citizenAddress = responseDataItem!!.citizenAddress
            // An empty cached village name is sent as "0"; the municipality name below gets the
            // same fallback.
            citizenVillage = if (!TextUtils.isEmpty(cache.getVillageName()))
                cache.getVillageName()
            else
                "0"

            citizenPincode = cache.getPinCode()
            citizenDistrictID = cache.getDistrictRefId()

            citizenTehsilID = cache.getTehsilRefId()

            citizenVillageID = cache.getVillageId()
            citizenMunicipalityID = cache.getMunicipalityId()

            citizenDistrict = cache.getDistrictName()
            // Only the description is read back from the form; the text is trimmed, as in the
            // validation step that runs before this method.
            applicationDescription = binding?.etDescription?.text.toString().trim()
            applicationTitle = responseDataItem!!.applicationTitle
            reopen = "True"
            citizenType = "All Other Individuals"
            citizenState = cache.getStateName()
            citizenStateID = cache.getStateRefId()
            citizenEAUserID = cache.getCitizenId()
            citizenTehsil = cache.getTehsilName()
            citizenMunicipality = if (!TextUtils.isEmpty(cache.getMunicipalityName()))
                cache.getMunicipalityName()
            else
                "0"

            // A document entry is added only when an earlier upload stored a non-empty id;
            // otherwise doc keeps whatever default GrievanceSubmitReqBody gives it.
            if (documentId.isNotEmpty()) {
                val document = DocumentDataItem()
                document.fileId = documentId
                val doc = arrayListOf<DocumentDataItem>()
                doc.add(document)
                submitGrievanceBody.doc = doc
            }
        }

        viewModel.reSubmitGrievance(submitGrievanceBody)
    }
}
