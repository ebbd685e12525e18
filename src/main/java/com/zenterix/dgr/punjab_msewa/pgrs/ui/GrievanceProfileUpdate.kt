/*
 * Runs the grievance profile form: it prefills personal and address fields from GrievanceCache and
 * SsoCache, lets the user pick a location through a chain of spinners, validates the form and
 * passes it to GrievanceProfileViewModel.createProfile. The chain runs State, District, Tehsil,
 * Area, then Town for urban or Village for rural. Each spinner listener stores the chosen code and
 * asks the view model for the next level. Each lookup observer refills that level's code and name
 * lists, installs a new adapter and reselects the cached id, which fires the next listener and
 * walks the chain down on its own. Code and name lists are parallel pairs in the companion object,
 * and index 0 of each is a prompt with code "0", which means nothing chosen. A successful
 * registration navigates to the PGRS destination, while a failed lookup hands the same fetch to
 * tryAgain.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.resetError
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.underProgress
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.isValidAddress
import com.zenterix.dgr.punjab_msewa.core.extensions.toProfileDateFormat
import com.zenterix.dgr.punjab_msewa.core.extensions.tryAgain
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.databinding.GrievanceProfileBinding
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceDistrictResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceRegisterReqBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceStateResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceTehsilResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceTownResBody
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.GrievanceVillageResBody
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.Resource
import java.util.Calendar
import javax.inject.Inject

/**
 * Extends the generated Hilt base, so the two cache fields are injected when the fragment
 * attaches, before setupListeners reads them from onCreateView; the view model comes from the
 * viewModels delegate and is scoped to this fragment.
 */
@AndroidEntryPoint
class GrievanceProfileUpdate : Hilt_GrievanceProfileUpdate() {

    /**
     * Non-null only between onCreateView and onDestroyView; the observers reach views through ?.
     * so a cleared binding makes them do nothing.
     */
    var binding: GrievanceProfileBinding? = null

    /**
     * Index order is relied on elsewhere: setupListeners maps cached "M" to 1, "F" to 2 and
     * anything else to 3, and submit sends the first letter of the picked entry, so "Male" goes as
     * "M", "Female" as "F" and "Others" as "O". Index 0 is the prompt that submit rejects.
     */
    var genders = arrayOf(
        "Select Gender", "Male", "Female", "Others"
    )
    /**
     * Last entry picked in spGender, copied from genders; null until the spinner first reports a
     * selection, and submit takes its first character with !!.
     */
    private var gender: String? = null

    /**
     * The tehsil listener selects index 1 for a cached municipality and index 2 for a cached
     * village, and the area listener compares the picked entry with the gri_select_area, gri_urban
     * and gri_rural strings, so those branches match only while the resources read the same as
     * these entries.
     */
    var regions = arrayOf(
        "Select Area", "Urban", "Rural"
    )

    /**
     * stateId and districtId start empty and take a code when their spinner reports a selection;
     * the other ids start at the prompt code "0", which submit treats as not chosen.
     */
    private var stateId = ""
    private var districtId = ""
    private var tehsilId = "0"
    /**
     * Holds the text of the picked regions entry, not its index; empty until spArea first reports
     * a selection.
     */
    private var region = ""
    private var municipalId = "0"
    private var villageId = "0"

    /**
     * Source of the saved profile: names, address lines, gender, birth date and the state,
     * district, tehsil, municipality and village ids used to preselect each spinner as its list
     * arrives.
     */
    @Inject
    lateinit var cache: GrievanceCache

    /**
     * Supplies the mobile number and email that prefill their fields.
     */
    @Inject
    lateinit var ssoCache: SsoCache

    /**
     * Kept in the companion object, so these lists are shared by every instance of this fragment
     * and outlive its view. In each pair names[i] is what the spinner shows and codes[i] is what
     * the listener stores. Every refill clears both lists, puts the prompt with code "0" at index
     * 0 and then appends server rows in order, so position 0 always means nothing chosen.
     */
    companion object {
        //State
        var stateCodes = ArrayList<String>()
        var stateNames = ArrayList<String>()

        //District
        var districtCodes = ArrayList<String>()
        var districtNames = ArrayList<String>()

        //Tehsil
        var tehsilCodes = ArrayList<String>()
        var tehsilNames = ArrayList<String>()

        //Rural Villages
        var villageCodes = ArrayList<String>()
        var villageNames = ArrayList<String>()

        //Urban Municipalities
        var municipalCodes = ArrayList<String>()
        var municipalNames = ArrayList<String>()
    }

    // Loader
    private var loaderUi: ProgressDialog? = null

    private val viewModel by viewModels<GrievanceProfileViewModel>()

    /**
     * Host activity, used for session-out handling and navigation; cleared along with the view.
     */
    private var mActivity: MSewaActivity? = null

    /**
     * Drops view references and dismisses the loader, so the dialog, which holds the fragment's
     * context, does not stay on screen or attached to a window after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
        loaderUi?.dismiss()
        loaderUi = null
    }

    /**
     * Builds the view, prefills and wires it, then starts the cascade with fetchState. Observers
     * use viewLifecycleOwner, so they stop with the view; because LiveData hands its latest value
     * to a new observer, registering them after fetchState still delivers that result.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = GrievanceProfileBinding.bind(inflater.inflate(R.layout.grievance_profile, container, false))
        // The cast throws if the host is not MSewaActivity, so this fragment must only be shown
        // inside it.
        mActivity = activity as MSewaActivity
        //Loader ui
        loaderUi = ProgressDialog(requireContext()).apply {
            setCancelable(false)
            setMessage(resources.getString(R.string.loading))
        }
        // Runs before any observer is registered, so the prompt-only adapters and all listeners
        // exist when the first lookup result arrives and reselects cached ids.
        setupListeners()

        viewModel.fetchState()
        // The four error outcomes dismiss the loader and pass fetchState itself to tryAgain, so a
        // retry repeats the same call; UNAUTHORIZED hands over to the activity's session-out flow
        // instead.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    loaderUi?.show()
                }
                is Resource.UNAUTHORIZED -> {
                    loaderUi?.dismiss()
                    mActivity?.triggerGrievanceSessionOut()
                }
                is Resource.Success -> {
                    loaderUi?.dismiss()
                    (it.data as GrievanceStateResBody).let {
                        // Rebuilds both lists from scratch. Example: two states returned with
                        // codes A and B give codes ["0", A, B] and names [prompt, nameA, nameB].
                        stateCodes.clear()
                        stateNames.clear()
                        stateNames.add(
                            resources.getString(
                                R.string.gri_select_state
                            )
                        )
                        stateCodes.add("0")
                        for (i in it.data.indices) {
                            stateCodes.add(it.data[i].stateCode)
                            stateNames.add(it.data[i].stateName)
                        }
                        binding?.spState?.adapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            stateNames
                        )
                        // Selects the row whose code equals the cached state id; setSelection
                        // fires spState's listener, which stores stateId and fetches districts. If
                        // no code matches, the spinner stays on the prompt and the cascade waits
                        // for the user. Example: codes ["0", A, B] with cached B selects position
                        // 2.
                        for (i in stateCodes.indices) {
                            if (cache.getStateRefId() == stateCodes[i]) {
                                binding?.spState?.setSelection(i)
                            }
                        }
                    }
                }
                is Resource.ApiError -> {
                    loaderUi?.dismiss()
                    tryAgain("${it.message} [${it.code}]", viewModel::fetchState)
                }
                is Resource.DefMsg -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.something_wrong), viewModel::fetchState)
                }
                is Resource.HttpError -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.app_server_issue, it.code.toString()), viewModel::fetchState)
                }
                is Resource.Caught -> {
                    loaderUi?.dismiss()
                    tryAgain(it.message, viewModel::fetchState)
                }
                else -> {}
            }
        }
        // Same shape as the state observer, except each error outcome retries fetchDistrict with
        // the payload carried on the Resource as its argument.
        viewModel.district.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    loaderUi?.show()
                }
                is Resource.UNAUTHORIZED -> {
                    loaderUi?.dismiss()
                    mActivity?.triggerGrievanceSessionOut()
                }
                is Resource.Success -> {
                    loaderUi?.dismiss()
                    (it.data as GrievanceDistrictResBody).let {
                        districtCodes.clear()
                        districtNames.clear()
                        districtNames.add(
                            resources.getString(R.string.gri_select_district)
                        )
                        districtCodes.add("0")
                        for (i in it.data.indices) {
                            districtCodes.add(it.data[i].districtID)
                            districtNames.add(it.data[i].districtName)
                        }
                        binding?.spDistrict?.adapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            districtNames
                        )
                        // Sets districtId directly as well as selecting the row, so the id is
                        // current even before the spinner listener runs; that listener then
                        // fetches tehsils for it.
                        for (i in districtCodes.indices) {
                            if (cache.getDistrictRefId() == districtCodes[i]) {
                                this.districtId = districtCodes[i]
                                binding?.spDistrict?.setSelection(i)
                            }
                        }
                    }
                }
                is Resource.ApiError -> {
                    loaderUi?.dismiss()
                    tryAgain("${it.message} [${it.code}]", viewModel::fetchDistrict, it.payload as String)
                }
                is Resource.DefMsg -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.something_wrong), viewModel::fetchDistrict, it.payload as String)
                }
                is Resource.HttpError -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.app_server_issue, it.code.toString()), viewModel::fetchDistrict, it.payload as String)
                }
                is Resource.Caught -> {
                    loaderUi?.dismiss()
                    tryAgain(it.message, viewModel::fetchDistrict, it.payload as String)
                }
                else -> {}
            }
        }
        // Drives the button's progress state rather than the shared loader: underProgress gets
        // true only while the value is Loading. Errors only show a message, with no retry, so the
        // user can correct the form and press the button again.
        viewModel.register.observe(viewLifecycleOwner) {
            binding?.actionGrievanceRegister?.underProgress(it == Resource.Loading, binding?.baseView)
            when (it) {
                is Resource.UNAUTHORIZED -> {
                    mActivity?.triggerGrievanceSessionOut()
                }
                is Resource.Success -> {
                    // Success leaves the form for the PGRS navigation target.
                    mActivity?.navController?.navigate(R.id.navigate_pgrs)
                }
                is Resource.ApiError -> {
                    displayError("${it.message} [${it.code}]")
                }
                is Resource.DefMsg -> {
                    displayError(getString(R.string.something_wrong))
                }
                is Resource.HttpError -> {
                    displayError(getString(R.string.app_server_issue, it.code.toString()))
                }
                is Resource.Caught -> {
                    displayError(it.message)
                }
                else -> {}
            }
        }
        // Tehsil rows are keyed by respectiveGOILGDCode, and that code is what tehsilId,
        // fetchTownCity and fetchVillage receive.
        viewModel.tehsil.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    loaderUi?.show()
                }
                is Resource.UNAUTHORIZED -> {
                    loaderUi?.dismiss()
                    mActivity?.triggerGrievanceSessionOut()
                }
                is Resource.Success -> {
                    loaderUi?.dismiss()
                    (it.data as GrievanceTehsilResBody).let {
                        tehsilCodes.clear()
                        tehsilNames.clear()
                        tehsilNames.add(
                            resources.getString(R.string.gri_select_tehsil)
                        )
                        tehsilCodes.add("0")
                        for (i in it.data.indices) {
                            tehsilCodes.add(it.data[i].respectiveGOILGDCode)
                            tehsilNames.add(it.data[i].tehsilName)
                        }
                        binding?.griTeh?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, tehsilNames)

                        // Selecting the cached tehsil fires griTeh's listener, which picks Urban
                        // or Rural from the cached municipality and village ids and so leads to
                        // the town or village lookup.
                        for (i in tehsilCodes.indices) {
                            if (cache.getTehsilRefId() == tehsilCodes[i]) {
                                this.tehsilId = tehsilCodes[i]
                                binding?.griTeh?.setSelection(i)
                            }
                        }
                    }
                }
                is Resource.ApiError -> {
                    loaderUi?.dismiss()
                    tryAgain("${it.message} [${it.code}]", viewModel::fetchTehsil, it.payload as String)
                }
                is Resource.DefMsg -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.something_wrong), viewModel::fetchTehsil, it.payload as String)
                }
                is Resource.HttpError -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.app_server_issue, it.code.toString()), viewModel::fetchTehsil, it.payload as String)
                }
                is Resource.Caught -> {
                    loaderUi?.dismiss()
                    tryAgain(it.message, viewModel::fetchTehsil, it.payload as String)
                }
                else -> {}
            }
        }
        // The town spinner is filled only when the response's data list is non-null; otherwise the
        // lists keep just the prompt and griTown stays hidden, which lets submit skip the town
        // check.
        viewModel.town.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    loaderUi?.show()
                }
                is Resource.UNAUTHORIZED -> {
                    loaderUi?.dismiss()
                    mActivity?.triggerGrievanceSessionOut()
                }
                is Resource.Success -> {
                    loaderUi?.dismiss()
                    (it.data as GrievanceTownResBody).let {
                        municipalCodes.clear()
                        municipalNames.clear()
                        municipalNames.add(
                            resources.getString(R.string.gri_village_town_city_new)
                        )
                        municipalCodes.add("0")
                        it.data?.let {
                            for (i in it.indices) {
                                municipalCodes.add(it[i].respectiveGOILGDCode)
                                municipalNames.add(it[i].municipalityName)
                            }
                            binding?.apply {
                                griTown.adapter = ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    municipalNames
                                )
                                // Revealed only here; the area listener hides these views on every
                                // area change until a town list arrives.
                                griTown.visibility = VISIBLE
                                textTown.visibility = VISIBLE
                                for (i in municipalCodes.indices) {
                                    if (cache.getMunicipalityId() == municipalCodes[i]) {
                                        binding?.griTown?.setSelection(i)
                                    }
                                }
                            }
                        }
                    }
                }
                is Resource.ApiError -> {
                    loaderUi?.dismiss()
                    tryAgain("${it.message} [${it.code}]", viewModel::fetchTownCity, it.payload as String)
                }
                is Resource.DefMsg -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.something_wrong), viewModel::fetchTownCity, it.payload as String)
                }
                is Resource.HttpError -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.app_server_issue, it.code.toString()), viewModel::fetchTownCity, it.payload as String)
                }
                is Resource.Caught -> {
                    loaderUi?.dismiss()
                    tryAgain(it.message, viewModel::fetchTownCity, it.payload as String)
                }
                else -> {}
            }
        }
        // Mirrors the town observer for rural areas: a null data list leaves griVillage hidden,
        // and the village check at submit is then skipped.
        viewModel.village.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    loaderUi?.show()
                }
                is Resource.UNAUTHORIZED -> {
                    loaderUi?.dismiss()
                    mActivity?.triggerGrievanceSessionOut()
                }
                is Resource.Success -> {
                    loaderUi?.dismiss()
                    (it.data as GrievanceVillageResBody).let {
                        villageCodes.clear()
                        villageNames.clear()
                        villageNames.add(
                            resources.getString(R.string.gri_village__new)
                        )
                        villageCodes.add("0")
                        it.data?.let {
                            for (i in it.indices) {
                                villageCodes.add(it[i].respectiveGOILGDCode)
                                villageNames.add(it[i].villageName)
                            }
                            binding?.apply {
                                griVillage.adapter = ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    villageNames
                                )
                                for (i in villageCodes.indices) {
                                    if (cache.getVillageId() == villageCodes[i]) {
                                        binding?.griVillage?.setSelection(i)
                                    }
                                }
                                griVillage.visibility = VISIBLE
                                textVillage.visibility = VISIBLE
                            }
                        }
                    }
                }
                is Resource.ApiError -> {
                    loaderUi?.dismiss()
                    tryAgain("${it.message} [${it.code}]", viewModel::fetchVillage, it.payload as String)
                }
                is Resource.DefMsg -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.something_wrong), viewModel::fetchVillage, it.payload as String)
                }
                is Resource.HttpError -> {
                    loaderUi?.dismiss()
                    tryAgain(getString(R.string.app_server_issue, it.code.toString()), viewModel::fetchVillage, it.payload as String)
                }
                is Resource.Caught -> {
                    loaderUi?.dismiss()
                    tryAgain(it.message, viewModel::fetchVillage, it.payload as String)
                }
                else -> {}
            }
        }
        // Non-null here because binding was assigned at the top of this method.
        return binding!!.root
    }

    /**
     * Prefills fields from the caches, installs prompt-only adapters for district, tehsil, town
     * and village, and wires every spinner and the submit button. It must run after binding is
     * set; spState gets its adapter only when the state list arrives.
     */
    private fun setupListeners() {
        binding?.run {
            etLine1.resetError(tilLine1)
            etLine2.resetError(tilLine2)
            spGender.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, genders)
            spArea.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, regions)
            etMobile.setText(ssoCache.getMobile())
            etEmail.setText(ssoCache.getEmail())
            etFirstName.setText(cache.getFirstName())
            etMiddleName.setText(cache.getMiddleName())
            etLastName.setText(cache.getLastName())
            etLine1.setText(cache.getAddressLine1())
            etLine2.setText(cache.getAddressLine2())
            // Any cached value other than "M" or "F", including an empty one, selects Others, so
            // the gender prompt is never preselected.
            when (cache.getGender()) {
                "M" -> {
                    spGender.setSelection(1)
                }
                "F" -> {
                    spGender.setSelection(2)
                }
                else -> {
                    spGender.setSelection(3)
                }
            }
            // The cached birth date is shown through toProfileDateFormat; the picker below writes
            // yyyy-MM-dd, and submit sends whatever text the field holds.
            etDateOfBirth.setText(cache.getDateOfBirth().toProfileDateFormat())
            // Registers the button with the progress-button library against this fragment's
            // lifecycle, so the register observer's underProgress calls can show progress on it.
            this@GrievanceProfileUpdate.bindProgressButton(actionGrievanceRegister)
            actionGrievanceRegister.attachTextChangeAnimator()
            // Resets the lower levels to prompt-only, so lists left in the companion object from
            // an earlier visit are not shown before the new lookups arrive.
            districtCodes.clear()
            districtNames.clear()
            districtNames.add(resources.getString(R.string.gri_select_district))
            districtCodes.add("0")
            spDistrict.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, districtNames)
            tehsilCodes.clear()
            tehsilNames.clear()
            tehsilNames.add(resources.getString(R.string.gri_select_tehsil))
            tehsilCodes.add("0")
            griTeh.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, tehsilNames)
            municipalCodes.clear()
            municipalNames.clear()
            municipalNames.add(resources.getString(R.string.gri_village_town_city_new))
            municipalCodes.add("0")
            griTown.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, municipalNames)
            villageCodes.clear()
            villageNames.clear()
            villageNames.add(resources.getString(R.string.gri_village__new))
            villageCodes.add("0")
            griVillage.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, villageNames)

            // Stores the picked entry and, for anything but the prompt, turns the shown item's
            // text black; the shown item of simple_spinner_dropdown_item is a TextView, which the
            // cast relies on.
            spGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    hideKeyboard()
                    gender = genders[position]
                    if (!gender.equals("Select Gender", ignoreCase = true)) {
                        (parent.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.black))
                        if (gender.equals("Male", ignoreCase = true)) {
                            // Male
                        } else if (gender.equals("Female", ignoreCase = true)) {
                            // Female
                        } else if (gender.equals("Others", ignoreCase = true)) {
                            //other
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Picks the area from the cache once a real tehsil is chosen: a non-zero municipality
            // id selects Urban (1), else a non-zero village id selects Rural (2), else the prompt
            // (0). Example: municipality "0" and village "1234" give Rural. Both ids go through
            // Integer.parseInt, so they must hold numeric text. A changed selection fires spArea's
            // listener, which does the fetch for the stored tehsilId.
            griTeh.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    tehsilId = tehsilCodes[position]
                    if (tehsilId != "0") {
                        (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                        if (Integer.parseInt(cache.getMunicipalityId()) != 0) {
                            spArea.setSelection(1)
                        } else if (Integer.parseInt(cache.getVillageId()) != 0) {
                            spArea.setSelection(2)
                        } else {
                            spArea.setSelection(0)
                        }
                    } else
                        spArea.setSelection(0)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Hides the town and village views first. Only when an area is picked and a tehsil is
            // chosen does it reset both town and village lists to prompt-only, then fetch towns
            // for Urban or villages for any other area.
            spArea.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    region = regions[position]
                    textVillage.visibility = GONE
                    textTown.visibility = GONE
                    griTown.visibility = GONE
                    griVillage.visibility = GONE
                    // Uses the stored tehsilId, so picking an area before a tehsil leaves the
                    // location views hidden and fetches nothing.
                    if (region != resources.getString(R.string.gri_select_area) && !tehsilId.equals("0", ignoreCase = true)) {
                        (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                        if (region == resources.getString(R.string.gri_urban)) {
                            binding?.apply {
                                municipalCodes.clear()
                                municipalNames.clear()
                                municipalNames.add(resources.getString(R.string.gri_village_town_city_new))
                                municipalCodes.add("0")
                                griTown.adapter = ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    municipalNames
                                )
                                villageCodes.clear()
                                villageNames.clear()
                                villageNames.add(resources.getString(R.string.gri_village__new))
                                villageCodes.add("0")
                                griVillage.adapter =
                                    ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, villageNames)

                                // The result lands in the town observer, which fills the list,
                                // reveals griTown and reselects the cached municipality.
                                viewModel.fetchTownCity(tehsilId)
                            }
                        } else {
                            municipalCodes.clear()
                            municipalNames.clear()
                            municipalNames.add(resources.getString(R.string.gri_village_town_city_new))
                            municipalCodes.add("0")
                            binding?.apply {
                                griTown.adapter = ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    municipalNames
                                )
                                villageCodes.clear()
                                villageNames.clear()
                                villageNames.add(resources.getString(R.string.gri_village__new))
                                villageCodes.add("0")
                                griVillage.adapter =
                                    ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, villageNames)

                                // The result lands in the village observer, which fills the list,
                                // reselects the cached village and reveals griVillage.
                                viewModel.fetchVillage(tehsilId)
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
            // Opens on today's date and caps the picker at the current time, so future birth dates
            // cannot be chosen. The callback gets a zero-based month, hence month + 1; month and
            // day are padded to two digits, so year 1990, month 2 and day 7 write "1990-03-07".
            etDateOfBirth.setOnClickListener {
                val dialog = DatePickerDialog(
                    requireContext(),
                    { datePicker, year, month, dayOfMonth ->
                        var p1 = (month + 1).toString() + ""
                        var p2 = dayOfMonth.toString() + ""
                        if (month + 1 < 10) {
                            p1 = "0$p1"
                        }
                        if (dayOfMonth < 10) {
                            p2 = "0$p2"
                        }
                        etDateOfBirth.setText("$year-$p1-$p2")
                    },
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                )
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
            // Fetches districts only for a real state code, neither the prompt "0" nor empty.
            // Either way the district lists are cut back to the prompt and spDistrict moves to
            // index 0 until the new district list arrives.
            spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    stateId = stateCodes[position]
                    if (stateId != "0" && stateId.isNotEmpty()) {
                        (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                        viewModel.fetchDistrict(stateId)
                    }
                    districtNames.clear()
                    districtCodes.clear()
                    districtNames.add(resources.getString(R.string.gri_select_district))
                    districtCodes.add("0")
                    binding?.spDistrict?.setSelection(0)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
            // Fetches tehsils for a chosen district and, as with states, cuts the tehsil lists
            // back to the prompt and moves griTeh to index 0.
            spDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    districtId = districtCodes[position]
                    if (districtId != "0") {
                        (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                        viewModel.fetchTehsil(districtId)
                    }
                    tehsilCodes.clear()
                    tehsilNames.clear()
                    tehsilNames.add(resources.getString(R.string.gri_select_tehsil))
                    tehsilCodes.add("0")
                    binding?.griTeh?.setSelection(0)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

            // Stores the municipality code at the picked index; "0" is the prompt, which submit
            // rejects for Urban while the town spinner is visible.
            griTown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                    municipalId = municipalCodes[position]
                    if (municipalId != "0") {
                        (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

            // Stores the village code at the picked index; "0" is the prompt, which submit rejects
            // for a rural area while the village spinner is visible.
            griVillage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                    villageId = villageCodes[position]
                    if (villageId != "0") {
                        (parent.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

            actionGrievanceRegister.setOnClickListener {
                hideKeyboard()
                val first = etFirstName.text.toString().trim()
                val middle = etMiddleName.text.toString().trim()
                val last = etLastName.text.toString().trim()
                val email = etEmail.text.toString().trim()
                val mobile = etMobile.text.toString().trim()
                val dateOfBirth = etDateOfBirth.text.toString().trim()
                val line1 = etLine1.text.toString().trim()
                val line2 = etLine2.text.toString().trim()
                if (first.isEmpty()) {
                    displayError(resources.getString(R.string.enter_first_name))
                    return@setOnClickListener
                }

                // gender holds the picked genders entry, and the prompt entry is rejected here.
                if (gender.equals("Select Gender", true)) {
                    displayError(resources.getString(R.string.select_your_gender))
                    return@setOnClickListener
                }

                if (dateOfBirth.isEmpty()) {
                    displayError(resources.getString(R.string.select_date_of_birth))
                    return@setOnClickListener
                }
                if (line1.isEmpty()) {
                    tilLine1.error = getString(R.string.enter_address_line)
                    return@setOnClickListener
                } else if (!line1.isValidAddress()) {
                    tilLine1.error = getString(R.string.allowed_address_error)
                    return@setOnClickListener
                }

                if (line2.isNotEmpty()) {
                    if (!line2.isValidAddress()) {
                        tilLine2.error = getString(R.string.allowed_address_error)
                        return@setOnClickListener
                    }
                }

                // Each location level must hold a real code; "0" is the prompt row's code from the
                // parallel lists.
                if (stateId.equals("0", ignoreCase = true)) {
                    displayError(resources.getString(R.string.please_select_state))
                    return@setOnClickListener
                }
                if (districtId.equals("0", ignoreCase = true)) {
                    displayError(resources.getString(R.string.please_select_district))
                    return@setOnClickListener
                }
                if (tehsilId.equals("0", ignoreCase = true)) {
                    displayError(resources.getString(R.string.please_select_tehsil))
                    return@setOnClickListener
                }

                if (region == resources.getString(R.string.gri_select_area)) {
                    displayError(
                        resources.getString(
                            R.string.pleaseselect_area
                        )
                    )
                    return@setOnClickListener
                }

                // Village and town are required only while their spinner is visible, which happens
                // only after a lookup returned a non-null list; an area whose lookup came back
                // without data passes with id "0".
                if (region == resources.getString(R.string.gri_rural)) {
                    if (villageId.equals("0", ignoreCase = true)) {
                        if (griVillage.visibility == VISIBLE) {
                            displayError(resources.getString(R.string.please_select_village))
                            return@setOnClickListener
                        }
                    }
                }
                if (region == resources.getString(R.string.gri_urban)) {
                    if (municipalId.equals("0", ignoreCase = true)) {
                        if (griTown.visibility == VISIBLE) {
                            displayError(resources.getString(R.string.pleaseselect_town_city))
                            return@setOnClickListener
                        }
                    }
                }
                // Arguments are positional, so their order must match the GrievanceRegisterReqBody
                // constructor as labelled. Gender goes as one letter, so "Female" becomes "F".
                // Both municipalId and villageId are sent whichever area was picked.
                val body = GrievanceRegisterReqBody(
                    /*AddressLine1*/line1, /*AddressLine2 Optional*/line2, /*Email*/email, /*Mobile*/mobile,
                    /*Dob*/dateOfBirth, /*Gender*/gender!!.substring(0, 1), /*First*/first,
                    /*Middle*/middle, /*Last*/last, /*District*/districtId,
                    /*Tehsil*/tehsilId, /*Municipality*/municipalId, /*Village*/villageId,
                    /*State*/stateId
                )
                // The outcome comes back through the register observer, which shows progress on
                // the button and navigates on success.
                viewModel.createProfile(body)
            }
        }
    }
}
