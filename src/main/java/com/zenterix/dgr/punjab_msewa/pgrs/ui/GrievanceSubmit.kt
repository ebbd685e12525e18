/*
 * Drives a single grievance form. The citizen's details are read from GrievanceCache and shown
 * read-only. A chain of spinners narrows the grievance from type to department or category, then
 * subcategory, location and, for one location choice, district. Each choice calls a fetch method
 * on GrievanceProcessViewModel, and the matching LiveData observer rebuilds the next spinner's
 * parallel name and id lists in the companion object and gives that spinner a new adapter. The
 * Apply button validates the chosen ids and names in a fixed order, then submitGrievance sends
 * them with the cached profile and any uploaded document id.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.fragment.app.viewModels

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
import com.zenterix.dgr.punjab_msewa.core.extensions.tryAgain
import com.zenterix.dgr.punjab_msewa.core.utils.UriPathUtils
import com.zenterix.dgr.punjab_msewa.core.utils.encodeImage
import com.zenterix.dgr.punjab_msewa.databinding.GrievanceSubmitBinding
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.DocumentDataItem
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.FileDataItem
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceCategoryResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceDepartmentResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceDistrictPertainResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceLocationResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceSubcategoryResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceSubmitReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceUploadDocumentReqBody

import dagger.hilt.android.AndroidEntryPoint

import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse

import java.io.ByteArrayOutputStream

import javax.inject.Inject

/**
 * Hilt-injected fragment on the grievance_submit layout. The view binding exists from
 * initializeUserInterface until onDestroyView, so view access outside that span goes through the
 * nullable binding.
 */
@AndroidEntryPoint
class GrievanceSubmit : Hilt_GrievanceSubmit(R.layout.grievance_submit) {
    /**
     * Progress indicator for this screen. init is called when the view is created, show and
     * dismiss follow the view model's loader pairs, and clear is called when the view is
     * destroyed.
     */
    @Inject
    lateinit var loaderUi: LoaderUi

    /**
     * Supplies the signed-in citizen's profile for display and submission. Its profileCount
     * decides whether the options menu appears.
     */
    @Inject
    lateinit var cache: GrievanceCache

    /**
     * Set in initializeUserInterface and cleared in onDestroyView. Observers use binding?. so an
     * update arriving without a view does nothing. submitGrievance asserts it non-null because it
     * only runs from a button click.
     */
    private var binding: GrievanceSubmitBinding? = null

    /**
     * The hosting MSewaActivity, used for navigation and for triggerGrievanceSessionOut on 401
     * responses; it is nulled together with the view.
     */
    private var mActivity: MSewaActivity? = null
    /**
     * Holds three entries in a fixed order: placeholder, department, category type. The type
     * listener matches the chosen string against the same resources, so this order only affects
     * what is displayed.
     */
    private var grievanceTypes: Array<String> = arrayOf()
    /**
     * Holds the text of the chosen type, not its index. Every mode check compares it
     * case-insensitively with the localized resource strings.
     */
    private var grievanceType: String? = null
    /**
     * Set by the department spinner in department mode or, in category mode, copied from
     * Category_Dept_Id at the chosen category position. It feeds fetchLocations,
     * fetchDistrictPertain and the submitted request.
     */
    private var departmentId: String? = null
    private var departmentName: String? = null
    /**
     * The category, subcategory, location and district ids use "0" to mean the placeholder row is
     * selected, which is what the Apply checks look for.
     */
    private var categoryId: String? = null
    private var categoryName: String? = null
    private var subCategoryId: String? = null
    private var subCategoryName: String? = null
    /**
     * Also decides which district is sent. "1" sends district "0" with an empty name, while "2"
     * shows the district spinner and sends the chosen district.
     */
    private var locationId: String? = null
    private var locationName: String? = null
    /**
     * Filled only from the district spinner, whose list is loaded after location "2" is picked.
     */
    private var districtId: String? = null
    private var districtName: String? = null
    /**
     * Id returned in sysMessage after a successful document upload. Empty means no attachment, so
     * submitGrievance leaves doc unset. A later successful upload replaces it, so only the latest
     * id is sent.
     */
    private var documentId: String = ""

    /**
     * Scoped to this fragment by viewModels(). Every fetch, the document push and the submission
     * go through it and come back on the LiveData observed in onViewCreated.
     */
    private val viewModel: GrievanceProcessViewModel by viewModels()

    /**
     * Inflates the pgrs menu, which onViewCreated only requests when cache.profileCount is below
     * 2.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pgrs, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only update_profile is handled here, by navigating to grievance_profile_update; any other
     * item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.update_profile) {
            mActivity?.navController?.navigate(R.id.grievance_profile_update)
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Drops the binding and activity reference so the destroyed view is not held, and clears
     * loaderUi to pair with the init in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
        loaderUi.clear()
    }

    /**
     * The order of steps matters. initializeUserInterface creates the binding and attaches the
     * selection listeners, then setListener seeds every lookup list with its placeholder and sets
     * the adapters. The observers registered afterwards all write through that binding and stop
     * with viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaderUi.init()
        initializeUserInterface(view)
        setListener()
        // Example: profileCount 1 adds the menu with the profile update entry, while profileCount
        // 2 or more leaves it off.
        if (cache.profileCount < 2) {
            setHasOptionsMenu(true)
        }

        // Each value is a pair: first says whether loading is on, and second is a code converted
        // to Int. Only the listed codes drive loaderUi; any other code is ignored by this screen.
        viewModel.loader.observe(viewLifecycleOwner) {
            when (it.second.toInt()) {
                1, 4, 5, 6, 7, 8, 9, 10 -> {
                    if (it.first) {
                        loaderUi.show(resources.getString(R.string.loading))
                    } else {
                        loaderUi.dismiss()
                    }
                }

                else -> {
                }
            }
        }
        // Fills the district spinner after location "2" is chosen. districtCodes and districtNames
        // stay index-aligned, with "0" and the select-district text at index 0, so the district
        // listener can read both by position.
        viewModel.districtPertain.observe(viewLifecycleOwner) {
            when (it) {
                is GrievanceDistrictPertainResBody -> {
                    districtCodes.clear()
                    districtNames.clear()
                    districtNames.add(resources.getString(R.string.gri_select_district))
                    districtCodes.add("0")
                    for (i in it.data.indices) {
                        districtCodes.add(it.data[i].districtId)
                        districtNames.add(it.data[i].districtName)
                    }
                    binding?.griDistrictPertain?.adapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, districtNames)
                }

                is ErrorResponse -> {
                    // 401 hands off to the activity's session-out and 502 calls redirect with the
                    // server-issue message and nav_home. Other codes that carry a sysMessage go to
                    // tryAgain together with the fetch method and the original request body cast
                    // to String.
                    when (it.response) {
                        401 -> {
                            mActivity?.triggerGrievanceSessionOut()
                        }

                        502 -> {
                            redirect(this, getString(R.string.app_server_issue, "502"), R.id.nav_home)
                        }

                        else -> {
                            val sysMessage = it.sysMessage
                            if (sysMessage != null) {
                                tryAgain(this, sysMessage, viewModel::fetchDistrictPertain, it.requestBody as String)
                            }
                        }
                    }
                }
            }
        }
        // Answers fetchCategories in category mode, where each row carries both the category and
        // its stakeholder. Four lists are rebuilt together: Category_Id and Category_Name feed the
        // spinner, and Category_Dept_Id and Category_Dept_Name sit at the same indices for the
        // department lookup in the category listener.
        viewModel.category.observe(viewLifecycleOwner) {
            when (it) {
                is GrievanceCategoryResBody -> {
                    Category_Name.clear()
                    Category_Name.add(resources.getString(R.string.please_select_from))
                    Category_Id.clear()
                    Category_Id.add("0")

                    Category_Dept_Name.clear()
                    Category_Dept_Name.add(resources.getString(R.string.please_select_from))
                    Category_Dept_Id.clear()
                    Category_Dept_Id.add("0")
                    // Example: one row (c1, Roads, s9, Works) gives Category_Id ["0", c1] and
                    // Category_Dept_Id ["0", s9]. Picking position 1 then sets categoryId c1 and
                    // departmentId s9.
                    for (item in it.data) {
                        Category_Id.add(item.categoryID)
                        Category_Name.add(item.categoryLabel)
                        Category_Dept_Id.add(item.stakeholderID)
                        Category_Dept_Name.add(item.stakeholderName)
                    }
                    binding?.spinnerCategory?.adapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Category_Name)
                }

                is ErrorResponse -> {
                    // Unlike the other lookups, every error with a sysMessage goes to tryAgain
                    // with fetchCategories and no request body. A 401 or 502 is not routed
                    // separately here.
                    val sysMessage = it.sysMessage
                    if (sysMessage != null) {
                        tryAgain(this, sysMessage, viewModel::fetchCategories)
                    }
                }
            }
        }
        // Answers fetchDepartmentCategory in department mode. Only the id and name lists are
        // rebuilt because the department is already fixed by its spinner. Category_Dept_Id keeps
        // its old contents, and the category listener only reads it in category mode.
        viewModel.departmentCategory.observe(viewLifecycleOwner) {
            when (it) {
                is GrievanceCategoryResBody -> {
                    Category_Name.clear()
                    Category_Name.add(resources.getString(R.string.please_select_from))
                    Category_Id.clear()
                    Category_Id.add("0")
                    for (item in it.data) {
                        Category_Id.add(item.categoryID)
                        Category_Name.add(item.categoryLabel)
                    }
                    binding?.spinnerCategory?.adapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Category_Name)
                }

                is ErrorResponse -> {
                    when (it.response) {
                        401 -> {
                            mActivity?.triggerGrievanceSessionOut()
                        }

                        502 -> {
                            redirect(this, getString(R.string.app_server_issue, "502"), R.id.nav_home)
                        }

                        else -> {
                            val sysMessage = it.sysMessage
                            if (sysMessage != null) {
                                tryAgain(this, sysMessage, viewModel::fetchDepartmentCategory, it.requestBody as String)
                            }
                        }
                    }
                }
            }
        }
        // Rebuilds the subcategory lists with the placeholder at index 0 after a real category is
        // picked. Errors other than 401 and 502 pass fetchSubCategories and the request body to
        // tryAgain.
        viewModel.subCategory.observe(viewLifecycleOwner) {
            when (it) {
                is GrievanceSubcategoryResBody -> {
                    Subcategory_ID.clear()
                    Subcategory_Name.clear()
                    Subcategory_Name.add(resources.getString(R.string.please_select_from))
                    Subcategory_ID.add("0")
                    for (i in it.data.indices) {
                        Subcategory_ID.add(it.data[i].subCategoryID)
                        Subcategory_Name.add(it.data[i].subCategoryLabel)
                    }
                    binding?.spinnerSubCategory?.adapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Subcategory_Name)
                }

                is ErrorResponse -> {
                    when (it.response) {
                        401 -> {
                            mActivity?.triggerGrievanceSessionOut()
                        }

                        502 -> {
                            redirect(this, getString(R.string.app_server_issue, "502"), R.id.nav_home)
                        }

                        else -> {
                            val sysMessage = it.sysMessage
                            if (sysMessage != null) {
                                tryAgain(this, sysMessage, viewModel::fetchSubCategories, it.requestBody as String)
                            }
                        }
                    }
                }
            }
        }
        // Rebuilds the location lists for the chosen department. The ids placed here are what the
        // location listener compares with "0", "1" and "2".
        viewModel.location.observe(viewLifecycleOwner) {
            when (it) {
                is GrievanceLocationResBody -> {
                    Location_Name.clear()
                    Location_Name.add(resources.getString(R.string.please_select_from))
                    Location_Id.clear()
                    Location_Id.add("0")
                    for (item in it.data) {
                        Location_Id.add(item.valueId)
                        Location_Name.add(item.valueName)
                    }
                    binding?.spinnerPertainto?.adapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Location_Name)
                }

                is ErrorResponse -> {
                    when (it.response) {
                        401 -> {
                            mActivity?.triggerGrievanceSessionOut()
                        }

                        502 -> {
                            redirect(this, getString(R.string.app_server_issue, "502"), R.id.nav_home)
                        }

                        else -> {
                            val sysMessage = it.sysMessage
                            if (sysMessage != null) {
                                tryAgain(this, sysMessage, viewModel::fetchLocations, it.requestBody as String)
                            }
                        }
                    }
                }
            }
        }
        // Loaded when department mode is picked. A 502 here is passed to tryAgain with
        // fetchDepartments instead of redirecting home, and other errors pass the same method with
        // no request body.
        viewModel.department.observe(viewLifecycleOwner) {
            when (it) {
                is GrievanceDepartmentResBody -> {
                    Department.clear()
                    Department.add(resources.getString(R.string.please_select_from))
                    DepartmentID.clear()
                    DepartmentID.add("0")
                    for (item in it.data) {
                        DepartmentID.add(item.stakeholderID)
                        Department.add(item.stakeholderName)
                    }
                    binding?.spinnerDepartment?.adapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Department)
                }

                is ErrorResponse -> {
                    when (it.response) {
                        401 -> {
                            mActivity?.triggerGrievanceSessionOut()
                        }

                        502 -> {
                            tryAgain(this, getString(R.string.app_server_issue, "502"), viewModel::fetchDepartments)
                        }

                        else -> {
                            val sysMessage = it.sysMessage
                            if (sysMessage != null) {
                                tryAgain(this, sysMessage, viewModel::fetchDepartments)
                            }
                        }
                    }
                }
            }
        }
        // Result of submitGrievance. Any AnyResponse counts as success and navigates to
        // grievance_home. Errors are only displayed, with 401 again ending the session.
        viewModel.grievance.observe(viewLifecycleOwner) {
            when (it) {
                is AnyResponse -> {
                    mActivity?.navController?.navigate(R.id.grievance_home)
                }

                is ErrorResponse -> {
                    when (it.response) {
                        401 -> {
                            mActivity?.triggerGrievanceSessionOut()
                        }

                        502 -> {
                            displayError(this, getString(R.string.app_server_issue, "502"))
                        }

                        else -> {
                            val sysMessage = it.sysMessage
                            if (sysMessage != null) {
                                displayError(this, sysMessage)
                            }
                        }
                    }
                }
            }
        }
        // Result of pushDocument. On success the sysMessage becomes documentId for the next
        // submission. On failure the button label, which onActivityResult had set to the file
        // name, is reset to the upload text, while any documentId from an earlier success is kept.
        viewModel.document.observe(viewLifecycleOwner) {
            when (it) {
                is AnyResponse -> {
                    val sysMessage = it.sysMessage
                    if (sysMessage != null) {
                        documentId = sysMessage
                    }
                    displaySuccess(this, "Document has been uploaded.")
                }

                is ErrorResponse -> {
                    binding?.grievanceDocument?.text = getString(R.string.upload)
                    when (it.response) {
                        401 -> {
                            mActivity?.triggerGrievanceSessionOut()
                        }

                        502 -> {
                            displayError(this, getString(R.string.app_server_issue, "502"))
                        }

                        else -> {
                            val sysMessage = it.sysMessage
                            if (sysMessage != null) {
                                displayError(this, sysMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the view, shows the cached citizen profile and wires every spinner and button. The
     * spinners form a cascade: each listener resets the lists below it and asks the view model for
     * the next level.
     */
    private fun initializeUserInterface(view: View) {
        binding = GrievanceSubmitBinding.bind(view)
        mActivity = (activity as MSewaActivity)


        grievanceTypes = arrayOf(
            resources.getString(R.string.please_select_from),
            resources.getString(R.string.gri_department),
            resources.getString(R.string.gri_category_type)
        )
        binding?.apply {
            // Joins the name parts with single spaces and skips empty ones. Example: first "A",
            // middle empty, last "B" gives "A B"; first empty, middle "M", last "L" gives "M L".
            val name = StringBuffer()
            if (cache.getFirstName().isNotEmpty()) {
                name.append(cache.getFirstName())
            }
            if (cache.middleName.isNotEmpty()) {
                if (name.isEmpty()) {
                    name.append(cache.middleName)
                } else {
                    name.append(" ").append(cache.middleName)
                }
            }
            if (cache.lastName.isNotEmpty()) {
                if (name.isEmpty()) {
                    name.append(cache.lastName)
                } else {
                    name.append(" ").append(cache.lastName)
                }
            }
            tvCitizenName.text = name.toString()
            tvEmail.text = cache.getEmailId()
            tvMobile.text = cache.getPhoneNo()
            // addressLine2 is appended after a comma only when present. Example: line1 "X" and
            // line2 "Y" show "X, Y", while an empty line2 shows just "X".
            if (!TextUtils.isEmpty(cache.addressLine2)) {
                tvAddress.text = StringBuilder(cache.addressLine1).append(", ")
                    .append(cache.addressLine2)
            } else {
                tvAddress.text = cache.addressLine1
            }
            tvState.text = cache.stateName
            tvDistrict.text = cache.districtName
            tvTehsil.text = cache.tehsilName
            // A municipalityId of "0" keeps the town row hidden, and then the village row shows
            // only if villageId is not "0". Any other municipalityId shows the town row and never
            // the village row.
            if (cache.municipalityId.equals("0", ignoreCase = true)) {
                if (!cache.villageId.equals("0", ignoreCase = true)) {
                    tvVillage.text = cache.villageName
                    tvVillage.visibility = View.VISIBLE
                    tvVillageLabel.visibility = View.VISIBLE
                }
            } else {
                tvTownLabel.visibility = View.VISIBLE
                tvTown.visibility = View.VISIBLE
                tvTown.text = cache.municipalityName
            }

            spinnerGrievanceType.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, grievanceTypes)

            // Switching type restarts the cascade. The placeholder resets every lookup list in
            // place and moves the dependent spinners to position 0. Department mode shows the
            // department spinner, clears category, subcategory, title and description, and fetches
            // departments. Category mode hides the department spinner, also resets the
            // category-department lists, and fetches categories.
            spinnerGrievanceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, selectedView: View?, position: Int, rowId: Long) {
                    grievanceType = grievanceTypes[position]

                    when {
                        grievanceType.equals(resources.getString(R.string.please_select_from), true) -> {


                            Department.clear()
                            DepartmentID.clear()
                            Department.add(resources.getString(R.string.please_select_from))
                            DepartmentID.add("0")

                            Category_Name.clear()
                            Category_Id.clear()
                            Category_Name.add(resources.getString(R.string.please_select_from))
                            Category_Id.add("0")
                            Location_Name.clear()
                            Location_Id.clear()
                            Location_Name.add(resources.getString(R.string.please_select_from))
                            Location_Id.add("0")
                            Subcategory_ID.clear()
                            Subcategory_Name.clear()
                            Subcategory_ID.add("0")
                            Subcategory_Name.add(resources.getString(R.string.please_select_from))


                            spinnerDepartment.setSelection(0)
                            spinnerCategory.setSelection(0)
                            spinnerSubCategory.setSelection(0)
                            spinnerPertainto.setSelection(0)
                        }

                        grievanceType.equals(resources.getString(R.string.gri_department), true) -> {

                            // getChildAt(0) is the spinner's displayed item; it is coloured black
                            // once a non-placeholder type is chosen.
                            val selected = (adapterView.getChildAt(0) as TextView)
                            selected.setTextColor(resources.getColor(R.color.black))
                            textDepartment.visibility = View.VISIBLE
                            spinnerDepartment.visibility = View.VISIBLE



                            Category_Name.clear()
                            Category_Name.add(resources.getString(R.string.please_select_from))
                            Category_Id.clear()
                            Category_Id.add("0")
                            spinnerCategory.adapter =
                                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Category_Name)
                            Subcategory_ID.clear()
                            Subcategory_Name.clear()
                            Subcategory_Name.add(resources.getString(R.string.please_select_from))
                            Subcategory_ID.add("0")
                            spinnerSubCategory.adapter =
                                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Subcategory_Name)
                            griTitle.setText("")
                            etDescription.setText("")

                            // The departments arrive on viewModel.department, whose observer fills
                            // the department spinner.
                            viewModel.fetchDepartments()
                        }

                        grievanceType.equals(resources.getString(R.string.gri_category_type), true) -> {

                            val selected = (adapterView.getChildAt(0) as TextView)
                            selected.setTextColor(resources.getColor(R.color.black))



                            // In category mode the department comes from the chosen category. Its
                            // spinner stays hidden, and the subcategory listener later shows the
                            // label together with fixedDepartment.
                            textDepartment.visibility = View.GONE
                            spinnerDepartment.visibility = View.GONE

                            Category_Name.clear()
                            Category_Name.add(resources.getString(R.string.please_select_from))
                            Category_Id.clear()
                            Category_Id.add("0")

                            Category_Dept_Name.clear()
                            Category_Dept_Name.add(resources.getString(R.string.please_select_from))
                            Category_Dept_Id.clear()
                            Category_Dept_Id.add("0")

                            spinnerCategory.adapter =
                                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Category_Name)
                            Subcategory_ID.clear()
                            Subcategory_Name.clear()
                            Subcategory_Name.add(resources.getString(R.string.please_select_from))
                            Subcategory_ID.add("0")
                            spinnerSubCategory.adapter =
                                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Subcategory_Name)
                            griTitle.setText("")
                            etDescription.setText("")

                            // The response lands in the category observer, which fills both the
                            // category lists and the category-department lists.
                            viewModel.fetchCategories()
                        }

                        else -> {
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
            // Records departmentId and departmentName by position in every mode, then resets the
            // category list and selection. Only in department mode, and for a non-placeholder id,
            // does it clear the subcategories and fetch that department's categories.
            spinnerDepartment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, selectedView: View?, position: Int, rowId: Long) {
                    departmentId = DepartmentID[position]
                    departmentName = Department[position]

                    Category_Name.clear()
                    Category_Name.add(resources.getString(R.string.please_select_from))
                    Category_Id.clear()
                    Category_Id.add("0")

                    spinnerCategory.setSelection(0)

                    if (!departmentId.equals("0", ignoreCase = true)) {
                        if (grievanceType.equals(resources.getString(R.string.gri_department), true)) {
                            Subcategory_ID.clear()
                            Subcategory_Name.clear()
                            Subcategory_Name.add(resources.getString(R.string.please_select_from))
                            Subcategory_ID.add("0")
                            spinnerSubCategory.adapter =
                                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Subcategory_Name)

                            // departmentId is non-null here because it was just read from
                            // DepartmentID and compared with "0".
                            viewModel.fetchDepartmentCategory(departmentId!!)
                        }

                        // Only a non-placeholder department turns the displayed item black.
                        val selected = (adapterView.getChildAt(0) as TextView)
                        selected.setTextColor(Color.BLACK)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
            // Records the category by position. A placeholder choice clears the subcategory list
            // and hides fixedDepartment, while a real choice fetches its subcategories.
            spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, selectedView: View?, position: Int, rowId: Long) {
                    categoryId = Category_Id[position]
                    categoryName = Category_Name[position]
                    // In category mode the category list also carries each category's department,
                    // so the same spinner position picks the department. Category_Dept_Id
                    // therefore has to line up index for index with Category_Id in category
                    // mode.
                    if (grievanceType.equals(resources.getString(R.string.gri_category_type), true) && Category_Dept_Id.isNotEmpty()) {
                        departmentId = Category_Dept_Id[position]
                        departmentName = Category_Dept_Name[position]
                    }

                    if (categoryId.equals("0", ignoreCase = true)) {

                        Subcategory_ID.clear()
                        Subcategory_Name.clear()
                        Subcategory_Name.add(resources.getString(R.string.please_select_from))
                        Subcategory_ID.add("0")
                        spinnerSubCategory.setSelection(0)

                        // fixedDepartment is the read-only department text used in category mode;
                        // with no category there is no department to show.
                        fixedDepartment.visibility = View.GONE
                    } else {
                        val selected = (adapterView.getChildAt(0) as TextView)
                        selected.setTextColor(Color.BLACK)
                        viewModel.fetchSubCategories(categoryId!!)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
            // Picking a subcategory resets the location list. A real subcategory fetches locations
            // for departmentId and, in category mode, shows the department label with
            // fixedDepartment holding departmentName. The placeholder in category mode hides all
            // department views.
            spinnerSubCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, selectedView: View?, position: Int, rowId: Long) {
                    subCategoryId = Subcategory_ID[position]
                    subCategoryName = Subcategory_Name[position]

                    Location_Name.clear()
                    Location_Id.clear()
                    Location_Name.add(resources.getString(R.string.please_select_from))
                    Location_Id.add("0")

                    spinnerPertainto.setSelection(0)

                    if (subCategoryId.equals("0", ignoreCase = true)) {
                        if (grievanceType.equals(
                                resources.getString(R.string.gri_category_type),
                                true
                            )
                        ) {
                            textDepartment.visibility = View.GONE
                            spinnerDepartment.visibility = View.GONE
                            fixedDepartment.visibility = View.GONE
                        }
                    } else {
                        val selected = (adapterView.getChildAt(0) as TextView)
                        selected.setTextColor(Color.BLACK)
                        // departmentId must already be set: by the department spinner in
                        // department mode, or from Category_Dept_Id in category mode.
                        viewModel.fetchLocations(departmentId!!)
                        if (grievanceType.equals(resources.getString(R.string.gri_category_type), true)) {
                            textDepartment.visibility = View.VISIBLE
                            spinnerDepartment.visibility = View.GONE
                            if (departmentName != null) {
                                fixedDepartment.visibility = View.VISIBLE
                                fixedDepartment.text = departmentName
                            }
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }

            }
            // Location ids drive the district row: "0" and "1" hide it, and "2" shows it and loads
            // districts for the department. Any other id leaves the row as it was.
            spinnerPertainto.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, selectedView: View?, position: Int, rowId: Long) {
                    locationId = Location_Id[position]
                    locationName = Location_Name[position]

                    if (locationId.equals("0", ignoreCase = true)) {
                        textPertainDistrict.visibility = View.GONE
                        griDistrictPertain.visibility = View.GONE
                    } else if (locationId.equals("1", ignoreCase = true)) {
                        val selected = (adapterView.getChildAt(0) as TextView)
                        selected.setTextColor(Color.BLACK)
                        textPertainDistrict.visibility = View.GONE
                        griDistrictPertain.visibility = View.GONE
                    } else if (locationId.equals("2", ignoreCase = true)) {
                        val selected = (adapterView.getChildAt(0) as TextView)
                        selected.setTextColor(Color.BLACK)
                        textPertainDistrict.visibility = View.VISIBLE
                        griDistrictPertain.visibility = View.VISIBLE
                        if (departmentId != null) {
                            viewModel.fetchDistrictPertain(departmentId!!)
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
            // Records the district by position from districtCodes and districtNames, where "0" is
            // the select-district placeholder.
            griDistrictPertain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, selectedView: View?, position: Int, rowId: Long) {
                    districtId = districtCodes[position]
                    districtName = districtNames[position]

                    if (!districtId.equals("0", ignoreCase = true)) {
                        val selected = (adapterView.getChildAt(0) as TextView)
                        selected.setTextColor(Color.BLACK)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
            // Checks run in order and only the first failure is shown. Example: with type and
            // department chosen but category still at "0", the category message appears even if
            // the title is empty. The district check applies only while the district label is
            // visible, that is after location "2".
            grievanceActionApply.setOnClickListener {
                when {
                    grievanceType.equals(resources.getString(R.string.please_select_from), true) -> {
                        displayError(this@GrievanceSubmit, resources.getString(R.string.please_select_grievance_type))
                    }

                    departmentId.equals("0", ignoreCase = true) -> {
                        displayError(this@GrievanceSubmit, resources.getString(R.string.please_select_grievance_department))
                    }

                    categoryId.equals("0", ignoreCase = true) -> {
                        displayError(this@GrievanceSubmit, resources.getString(R.string.please_select_grievance_category))
                    }

                    subCategoryId.equals("0", ignoreCase = true) -> {
                        displayError(this@GrievanceSubmit, resources.getString(R.string.please_select_grievance_sub_category))
                    }

                    locationId.equals("0", ignoreCase = true) -> {
                        displayError(this@GrievanceSubmit, resources.getString(R.string.please_select_grievance_pertain_to))
                    }

                    textPertainDistrict.visibility == View.VISIBLE && districtId.equals("0", ignoreCase = true) -> {
                        displayError(this@GrievanceSubmit, resources.getString(R.string.please_select_district))
                    }

                    // trim { it <= ' ' } removes spaces and control characters at both ends, so
                    // whitespace-only input counts as empty.
                    TextUtils.isEmpty(griTitle.text.toString().trim { it <= ' ' }) -> {
                        displayError(this@GrievanceSubmit, resources.getString(R.string.enter_title))
                    }

                    TextUtils.isEmpty(etDescription.text.toString().trim { it <= ' ' }) -> {
                        displayError(this@GrievanceSubmit, resources.getString(R.string.enter_decription))
                    }

                    else -> {
                        submitGrievance()
                    }
                }
            }
            // Offers two choices by their literal labels; the click handler matches the same
            // literals to pick selectImage or selectPdf.
            grievanceDocument.setOnClickListener {
                val options = arrayOf<CharSequence>("Image", "PDF Document")
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(resources.getString(R.string.select_file))
                builder.setItems(options) { _, which ->
                    // request codes handled in onActivityResult
                    if (options[which] == "Image") {
                        selectImage(this@GrievanceSubmit, PGRS_UPLOAD_IMAGE_REQ_CODE)
                    } else if (options[which] == "PDF Document") {
                        selectPdf(this@GrievanceSubmit, PGRS_UPLOAD_PDF_REQ_CODE)
                    }
                }
                builder.show()
            }
        }
    }

    /**
     * Builds the request from the fields set by the spinner listeners, the displayed name and
     * address, and cached profile values. The literal values for flowType, systemType, reopen,
     * citizenType and citizenMunicipality are sent unchanged on every submission.
     */
    private fun submitGrievance() {
        val applyReqBody = GrievanceSubmitReqBody()
        applyReqBody.flowType = "I"
        applyReqBody.systemType = "Mobile"
        applyReqBody.applicationDepartment = departmentId
        applyReqBody.applicationDepartmentName = departmentName
        applyReqBody.locationtype = locationId
        // Location "1" has no district choice, so district "0" and an empty name are sent.
        // Otherwise the district fields come from the district spinner.
        if (locationId.equals("1", ignoreCase = true)) {
            applyReqBody.applicationDistrict = "0"
            applyReqBody.applicationDistrictName = ""
        } else {
            applyReqBody.applicationDistrict = districtId
            applyReqBody.applicationDistrictName = districtName
        }
        applyReqBody.categoryID = categoryId
        applyReqBody.subCategoryID = subCategoryId

        // Name and address are read back from the text views, so they match what
        // initializeUserInterface built from the cache.
        applyReqBody.citizenName = binding!!.tvCitizenName.text.toString()
        applyReqBody.citizenEmail = cache.getEmailId()
        applyReqBody.citizenMobileNo = cache.getPhoneNo()
        applyReqBody.citizenAddress = binding!!.tvAddress.text.toString()
        applyReqBody.citizenVillage = cache.villageName
        applyReqBody.citizenPincode = cache.pinCode
        applyReqBody.citizenDistrictID = cache.districtRefId
        applyReqBody.citizenTehsilID = cache.tehsilRefId
        applyReqBody.citizenVillageID = cache.villageId
        applyReqBody.citizenMunicipalityID = cache.municipalityId
        applyReqBody.citizenDistrict = cache.districtName
        // Title and description are trimmed the same way the Apply checks trimmed them.
        applyReqBody.applicationDescription = binding!!.etDescription.text.toString().trim { it <= ' ' }
        applyReqBody.applicationTitle = binding!!.griTitle.text.toString().trim { it <= ' ' }
        applyReqBody.eaUserId = cache.citizenId
        applyReqBody.reopen = "False"
        applyReqBody.citizenType = "All Other Individuals"
        applyReqBody.citizenState = cache.stateName
        applyReqBody.citizenStateID = cache.stateRefId
        applyReqBody.citizenEAUserID = cache.citizenId
        applyReqBody.citizenTehsil = cache.tehsilName
        applyReqBody.citizenMunicipality = ""
        // Attaches at most one document, the last one uploaded successfully.
        if (documentId.isNotEmpty()) {
            val docs = DocumentDataItem()
            docs.fileId = documentId
            val documentData: MutableList<DocumentDataItem> = mutableListOf()
            documentData.add(docs)
            applyReqBody.doc = documentData
        }
        viewModel.submitGrievance(applyReqBody)
    }

    /**
     * Seeds each lookup list with its placeholder at index 0, paired with id "0", and gives each
     * dependent spinner an adapter over that list. This way every selection listener finds an
     * entry at position 0 before any data arrives.
     */
    private fun setListener() {
        Department.clear()
        DepartmentID.clear()
        Department.add(resources.getString(R.string.please_select_from))
        DepartmentID.add("0")
        binding?.spinnerDepartment?.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Department)

        Category_Name.clear()
        Category_Id.clear()
        Category_Name.add(resources.getString(R.string.please_select_from))
        Category_Id.add("0")
        binding?.spinnerCategory?.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Category_Name)

        Location_Name.clear()
        Location_Id.clear()
        Location_Name.add(resources.getString(R.string.please_select_from))
        Location_Id.add("0")
        binding?.spinnerPertainto?.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Location_Name)

        Subcategory_ID.clear()
        Subcategory_Name.clear()
        Subcategory_ID.add("0")
        Subcategory_Name.add(resources.getString(R.string.please_select_from))
        binding?.spinnerSubCategory?.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Subcategory_Name)
    }

    /**
     * Handles picker results only when the result is RESULT_OK. A missing data Uri is ignored, and
     * any exception while reading or encoding is shown with its message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PGRS_UPLOAD_IMAGE_REQ_CODE -> {
                    if (data != null && data.data != null) {
                        try {
                            // The Bitmap is used twice. encodeImage produces the text sent as
                            // base64, and a separate JPEG compression at quality 100 is done only
                            // to measure fileSize for checkForImageSize.
                            val result = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, Uri.parse(data.data.toString()))
                            if (result != null) {
                                val imagePath = result.encodeImage()
                                val byteArrayOutputStream = ByteArrayOutputStream()
                                result.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                                val fileBytes = byteArrayOutputStream.toByteArray()
                                val fileSize = fileBytes.size
                                val isAllowed = checkForImageSize(fileSize)
                                if (isAllowed) {
                                    val fileDataItem = FileDataItem()
                                    fileDataItem.filesize = fileSize
                                    fileDataItem.base64 = imagePath!!
                                    // The label changes before the upload finishes; the document
                                    // observer resets it if the upload fails.
                                    binding?.grievanceDocument?.text = "image.jpg"
                                    fileDataItem.filename = "image.jpg"
                                    fileDataItem.filetype = "image/jpeg"
                                    val temp: MutableList<FileDataItem> = ArrayList()
                                    // Each upload request carries a one-item list.
                                    temp.add(fileDataItem)
                                    val grievanceUploadDocumentReqBody = GrievanceUploadDocumentReqBody(temp)
                                    viewModel.pushDocument(grievanceUploadDocumentReqBody)
                                } else {
                                    displayError(this@GrievanceSubmit, resources.getString(R.string.file_size))
                                }
                            }
                        } catch (e: Exception) {
                            displayError(this@GrievanceSubmit, e.message.toString())
                        }
                    }
                }

                PGRS_UPLOAD_PDF_REQ_CODE -> {
                    if (data != null && data.data != null) {
                        try {
                            // filesize here is the length of the string returned by
                            // fileUriToBase64, unlike the image branch, which uses the JPEG byte
                            // count.
                            val pdfDocType = UriPathUtils.fileUriToBase64(Uri.parse(data.data.toString()), requireActivity().contentResolver)
                            val fileDataItem = FileDataItem()
                            fileDataItem.filesize = pdfDocType.length
                            fileDataItem.base64 = pdfDocType
                            binding?.grievanceDocument?.text = "document.pdf"
                            fileDataItem.filename = "document.pdf"
                            fileDataItem.filetype = "application/pdf"
                            val temp: MutableList<FileDataItem> = ArrayList()
                            temp.add(fileDataItem)
                            val grievanceUploadDocumentReqBody = GrievanceUploadDocumentReqBody(temp)
                            viewModel.pushDocument(grievanceUploadDocumentReqBody)
                        } catch (e: Exception) {
                            displayError(this@GrievanceSubmit, e.message.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Lookup lists kept on the companion, so they are shared by every instance of this fragment
     * and outlive its view. Each name list is paired index for index with its id list, with the
     * placeholder and id "0" at index 0. The spinner adapters are built over these same list
     * objects.
     */
    companion object {
        var Category_Name: ArrayList<String> = ArrayList()
        var Category_Id: ArrayList<String> = ArrayList()
        /**
         * Filled only by the category observer and kept aligned with Category_Id.
         */
        var Category_Dept_Name: ArrayList<String> = ArrayList()
        var Category_Dept_Id: ArrayList<String> = ArrayList()
        var Subcategory_Name: ArrayList<String> = ArrayList()
        var Subcategory_ID: ArrayList<String> = ArrayList()
        var Location_Name: ArrayList<String> = ArrayList()
        var Location_Id: ArrayList<String> = ArrayList()
        var Department: ArrayList<String> = ArrayList()
        var DepartmentID: ArrayList<String> = ArrayList()
        /**
         * Filled by the district observer, with "0" and the select-district text at index 0.
         */
        var districtCodes: ArrayList<String> = ArrayList()
        var districtNames: ArrayList<String> = ArrayList()
    }


}
