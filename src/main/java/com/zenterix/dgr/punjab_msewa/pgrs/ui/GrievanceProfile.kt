/*
 * Collects a citizen's profile for grievance registration: name, gender, date of birth, contact
 * and address fields, plus a location chosen level by level from state, to district, to tehsil, to
 * urban or rural area, and then to town or village. Each level is loaded through the view model,
 * and the fragment observes the result as a Resource state that drives the loader, the retry
 * prompts, session-out and the next spinner's adapter. Spinner positions map to location codes
 * through parallel name and code lists in the companion object, where index 0 always holds a
 * placeholder with code "0". The chosen codes are kept in id fields, which clear as the user moves
 * back up the chain. On submit, the form is validated field by field and, if every check passes, a
 * GrievanceRegisterReqBody is sent; a successful register result navigates onward.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
import com.zenterix.dgr.punjab_msewa.app.di.LoaderUi
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.resetError
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.underProgress
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.isValidAddress
import com.zenterix.dgr.punjab_msewa.core.extensions.tryAgain
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.databinding.GrievanceProfileBinding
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

@AndroidEntryPoint
class GrievanceProfile : Hilt_GrievanceProfile() {

    /**
     * Each list pair is kept in lockstep, so names[i] is what the spinner shows and codes[i] is
     * the code sent for it. Because the lists live in the companion object they outlast this
     * fragment's view, which is why setupListeners refills them with placeholders each time the
     * view is created.
     */
    companion object {
        var stateCodes: ArrayList<String> = ArrayList()
        var stateNames: ArrayList<String> = ArrayList()
        var districtCodes: ArrayList<String> = ArrayList()
        var districtNames: ArrayList<String> = ArrayList()
        var tehsilCodes: ArrayList<String> = ArrayList()
        var tehsilNames: ArrayList<String> = ArrayList()
        var villageCodes: ArrayList<String> = ArrayList()
        var villageNames: ArrayList<String> = ArrayList()
        var municipalCodes: ArrayList<String> = ArrayList()
        var municipalNames: ArrayList<String> = ArrayList()
    }

    /**
     * Stays null until the gender spinner reports a selection; the submit path uses its first
     * letter.
     */
    private var gender: String? = null
    @Inject
    lateinit var loaderUi: LoaderUi
    /**
     * Set in onCreateView and cleared in onDestroyView, which is why callbacks reach views through
     * binding?.
     */
    var binding: GrievanceProfileBinding? = null

    @Inject
    lateinit var ssoCache: SsoCache
    private val viewModel by viewModels<GrievanceProfileViewModel>()

    /**
     * Used to navigate after registration and to trigger the grievance session-out on UNAUTHORIZED
     * results.
     */
    private var mActivity: MSewaActivity? = null

    /**
     * Index 0 of each array is a prompt rather than a value, and the listeners and validation
     * compare against that text.
     */
    var genders = arrayOf("Select Gender", "Male", "Female", "Others")
    var regions = arrayOf("Select Area", "Urban", "Rural")

    /**
     * Location ids use "0" to mean nothing chosen, matching the placeholder code at index 0 of
     * each code list. stateId and districtId start empty, but they become "0" as soon as their
     * spinners report the placeholder position.
     */
    private var stateId: String = ""
    private var districtId: String = ""
    /**
     * Starting tehsilId at "0" makes the area listener refuse to load towns or villages until a
     * real tehsil is picked.
     */
    private var tehsilId: String = "0"
    private var region: String = ""
    private var municipalId: String = "0"
    private var villageId: String = "0"

    /**
     * Clearing the binding and activity reference here matches the view lifecycle; the observers
     * below are tied to viewLifecycleOwner, so they also stop at this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
        loaderUi.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated here and the result of the superclass call is not used;
        // attachToRoot is false because the fragment manager adds the root view itself.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = GrievanceProfileBinding.bind(inflater.inflate(R.layout.grievance_profile, container, false))
        // The as cast throws ClassCastException if the fragment is hosted by any activity other
        // than MSewaActivity.
        mActivity = activity as MSewaActivity

        binding!!.apply {
            loaderUi.init()
            setupListeners()
            // The state request is started before the observer is attached; as LiveData delivers
            // its latest value to newly active observers, the result is still handled.
            viewModel.fetchState()
            viewModel.apply {
                // Each location observer follows the same pattern: Loading shows the loader, and
                // every other state dismisses it. Success rebuilds the lists and adapter, error
                // states offer a retry through tryAgain, and UNAUTHORIZED hands off to the
                // activity's session-out.
                state.observe(viewLifecycleOwner) {
                    if (it is Resource.Loading) {
                        loaderUi.show(resources.getString(R.string.loading))
                    } else if (it is Resource.Success) {
                        loaderUi.dismiss()
                        val data = it.data as GrievanceStateResBody
                        // The lists are cleared before refilling so a repeated fetch does not
                        // append duplicates. Re-adding the placeholder first keeps position 0
                        // mapped to code "0": two returned states give codes ["0", first, second].
                        stateCodes.clear()
                        stateNames.clear()
                        stateNames.add(resources.getString(R.string.gri_select_state))
                        stateCodes.add("0")
                        for (item in data.data) {
                            stateCodes.add(item.stateCode)
                            stateNames.add(item.stateName)
                        }
                        spState.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames)
                    } else if (it is Resource.ApiError) {
                        loaderUi.dismiss()
                        // The state fetch takes no argument, so tryAgain gets only the message and
                        // the function reference, unlike the other levels, which also pass a
                        // payload.
                        tryAgain("${it.message} [${it.code}]", viewModel::fetchState)
                    } else if (it is Resource.DefMsg) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.something_wrong), viewModel::fetchState)
                    } else if (it is Resource.HttpError) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.app_server_issue, "${it.code}"), viewModel::fetchState)
                    } else if (it is Resource.Caught) {
                        loaderUi.dismiss()
                        tryAgain(it.message, viewModel::fetchState)
                    } else if (it is Resource.UNAUTHORIZED) {
                        loaderUi.dismiss()
                        mActivity?.triggerGrievanceSessionOut()
                    }
                }

                // Filled after a real state is picked in spState. Setting a new adapter resets the
                // district spinner, whose listener then stores the placeholder code until the user
                // chooses a district.
                district.observe(viewLifecycleOwner) {
                    if (it is Resource.Loading) {
                        loaderUi.show(resources.getString(R.string.loading))
                    } else if (it is Resource.Success) {
                        loaderUi.dismiss()
                        val data = it.data as GrievanceDistrictResBody
                        districtCodes.clear()
                        districtNames.clear()
                        districtNames.add(resources.getString(R.string.gri_select_district))
                        districtCodes.add("0")
                        for (item in data.data) {
                            districtCodes.add(item.districtID)
                            districtNames.add(item.districtName)
                        }
                        spDistrict.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, districtNames)
                    } else if (it is Resource.ApiError) {
                        loaderUi.dismiss()
                        // The error's payload is cast to String and handed to tryAgain along with
                        // fetchDistrict. The cast throws if a failed district result carries no
                        // String payload.
                        tryAgain("${it.message} [${it.code}]", viewModel::fetchDistrict, it.payload as String)
                    } else if (it is Resource.DefMsg) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.something_wrong), viewModel::fetchDistrict, it.payload as String)
                    } else if (it is Resource.HttpError) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.app_server_issue, "${it.code}"), viewModel::fetchDistrict, it.payload as String)
                    } else if (it is Resource.Caught) {
                        loaderUi.dismiss()
                        tryAgain(it.message, viewModel::fetchDistrict, it.payload as String)
                    } else if (it is Resource.UNAUTHORIZED) {
                        loaderUi.dismiss()
                        mActivity?.triggerGrievanceSessionOut()
                    }
                }

                // The register result drives the submit button instead of the shared loader.
                register.observe(viewLifecycleOwner) {
                    // The progress flag is true only while the result is Resource.Loading, so
                    // every other state turns it off.
                    binding?.actionGrievanceRegister?.underProgress(it == Resource.Loading, binding?.baseView)
                    if (it is Resource.Success) {
                        // Only a Success result leaves the screen; the error branches keep the
                        // form and its entered values in place.
                        mActivity?.navController?.navigate(R.id.navigate_pgrs)
                    } else if (it is Resource.ApiError) {
                        displayError("${it.message} [${it.code}]")
                    } else if (it is Resource.DefMsg) {
                        displayError(getString(R.string.something_wrong))
                    } else if (it is Resource.HttpError) {
                        displayError(getString(R.string.app_server_issue, "${it.code}"))
                    } else if (it is Resource.Caught) {
                        displayError(it.message)
                    } else if (it is Resource.UNAUTHORIZED) {
                        mActivity?.triggerGrievanceSessionOut()
                    }
                }

                // Tehsil entries are keyed by their respectiveGOILGDCode, and that code is what
                // tehsilId carries into the town and village fetches and into the request body.
                tehsil.observe(viewLifecycleOwner) {
                    if (it is Resource.Loading) {
                        loaderUi.show(resources.getString(R.string.loading))
                    } else if (it is Resource.Success) {
                        loaderUi.dismiss()
                        val data = it.data as GrievanceTehsilResBody
                        tehsilCodes.clear()
                        tehsilNames.clear()
                        tehsilNames.add(resources.getString(R.string.gri_select_tehsil))
                        tehsilCodes.add("0")
                        for (item in data.data) {
                            tehsilCodes.add(item.respectiveGOILGDCode)
                            tehsilNames.add(item.tehsilName)
                        }
                        griTeh.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, tehsilNames)
                    } else if (it is Resource.ApiError) {
                        loaderUi.dismiss()
                        tryAgain("${it.message} [${it.code}]", viewModel::fetchTehsil, it.payload as String)
                    } else if (it is Resource.DefMsg) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.something_wrong), viewModel::fetchTehsil, it.payload as String)
                    } else if (it is Resource.HttpError) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.app_server_issue, "${it.code}"), viewModel::fetchTehsil, it.payload as String)
                    } else if (it is Resource.Caught) {
                        loaderUi.dismiss()
                        tryAgain(it.message, viewModel::fetchTehsil, it.payload as String)
                    } else if (it is Resource.UNAUTHORIZED) {
                        loaderUi.dismiss()
                        mActivity?.triggerGrievanceSessionOut()
                    }
                }

                // Towns are fetched only for the Urban area. Unlike the levels above, the town
                // spinner starts hidden, because the area listener hides it, and it becomes
                // visible only when a Success carries a non-null list.
                town.observe(viewLifecycleOwner) {
                    if (it is Resource.Loading) {
                        loaderUi.show(resources.getString(R.string.loading))
                    } else if (it is Resource.DataNotFound) {
                        municipalId = "0"
                        loaderUi.dismiss()
                    } else if (it is Resource.Success) {
                        loaderUi.dismiss()
                        val data = it.data as GrievanceTownResBody
                        municipalCodes.clear()
                        municipalNames.clear()
                        municipalNames.add(resources.getString(R.string.gri_village_town_city_new))
                        municipalCodes.add("0")
                        val items = data.data
                        // A Success with a null list leaves the spinner and its label hidden,
                        // which has the same effect on submit as DataNotFound.
                        if (items != null) {
                            for (item in items) {
                                municipalCodes.add(item.respectiveGOILGDCode)
                                municipalNames.add(item.municipalityName)
                            }
                            binding?.apply {
                                griTown.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, municipalNames)
                                griTown.visibility = View.VISIBLE
                                textTown.visibility = View.VISIBLE
                            }
                        }
                    } else if (it is Resource.ApiError) {
                        loaderUi.dismiss()
                        tryAgain("${it.message} [${it.code}]", viewModel::fetchTownCity, it.payload as String)
                    } else if (it is Resource.DefMsg) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.something_wrong), viewModel::fetchTownCity, it.payload as String)
                    } else if (it is Resource.HttpError) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.app_server_issue, "${it.code}"), viewModel::fetchTownCity, it.payload as String)
                    } else if (it is Resource.Caught) {
                        loaderUi.dismiss()
                        tryAgain(it.message, viewModel::fetchTownCity, it.payload as String)
                    } else if (it is Resource.UNAUTHORIZED) {
                        loaderUi.dismiss()
                        mActivity?.triggerGrievanceSessionOut()
                    }
                }

                // Mirrors the town observer for the Rural area: villageId falls back to "0" on
                // DataNotFound, and the village spinner is shown only when a non-null list
                // arrives.
                village.observe(viewLifecycleOwner) {
                    if (it is Resource.Loading) {
                        loaderUi.show(resources.getString(R.string.loading))
                    } else if (it is Resource.DataNotFound) {
                        villageId = "0"
                        loaderUi.dismiss()
                    } else if (it is Resource.Success) {
                        loaderUi.dismiss()
                        // The cast assumes a village Success always carries a
                        // GrievanceVillageResBody; any other type throws ClassCastException here.
                        val data = it.data as GrievanceVillageResBody
                        villageCodes.clear()
                        villageNames.clear()
                        villageNames.add(resources.getString(R.string.gri_village__new))
                        villageCodes.add("0")
                        val items = data.data
                        if (items != null) {
                            for (item in items) {
                                villageCodes.add(item.respectiveGOILGDCode)
                                villageNames.add(item.villageName)
                            }
                            binding?.apply {
                                griVillage.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, villageNames)
                                griVillage.visibility = View.VISIBLE
                                textVillage.visibility = View.VISIBLE
                            }
                        }
                    } else if (it is Resource.ApiError) {
                        loaderUi.dismiss()
                        tryAgain("${it.message} [${it.code}]", viewModel::fetchVillage, it.payload as String)
                    } else if (it is Resource.DefMsg) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.something_wrong), viewModel::fetchVillage, it.payload as String)
                    } else if (it is Resource.HttpError) {
                        loaderUi.dismiss()
                        tryAgain(getString(R.string.app_server_issue, "${it.code}"), viewModel::fetchVillage, it.payload as String)
                    } else if (it is Resource.Caught) {
                        loaderUi.dismiss()
                        tryAgain(it.message, viewModel::fetchVillage, it.payload as String)
                    } else if (it is Resource.UNAUTHORIZED) {
                        loaderUi.dismiss()
                        mActivity?.triggerGrievanceSessionOut()
                    }
                }
            }
        }
        return binding!!.root
    }

    /**
     * Sets the static adapters, pre-fills contact fields, resets every location list to its
     * placeholder and installs the listeners that form the selection cascade.
     */
    private fun setupListeners() {
        binding?.apply {
            // Each address field is passed to resetError together with the layout whose error text
            // the submit checks set.
            etLine1.resetError(tilLine1)
            etLine2.resetError(tilLine2)
            spGender.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, genders)
            spArea.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, regions)
            // Mobile and email are pre-filled from the cached single sign-on profile but stay
            // editable, and submit reads them back from the fields.
            etMobile.setText(ssoCache.mobile)
            etEmail.setText(ssoCache.email)
            // Binding the progress button and attaching the text animator prepare the register
            // button for the progress state that underProgress toggles.
            bindProgressButton(actionGrievanceRegister)
            actionGrievanceRegister.attachTextChangeAnimator()

            // The lists kept from any earlier visit are replaced with placeholder-only lists, so
            // the spinners cannot show stale places or map a position to a code from an earlier
            // selection.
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


            // Spinners report the initial selection once their adapter is laid out, which is what
            // first moves gender off null, to "Select Gender".
            spGender.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    hideKeyboard()
                    gender = genders[position]
                    if (!gender.equals("Select Gender", ignoreCase = true)) {
                        // The child at index 0 is the spinner's selected-item view; turning its
                        // text black marks a real choice, while the placeholder keeps its default
                        // color.
                        val textview = parent.getChildAt(0) as TextView
                        textview.setTextColor(resources.getColor(R.color.black))
                        if (gender.equals("Male", ignoreCase = true) || gender.equals("Female", ignoreCase = true)) {
                        } else if (gender.equals("Others", ignoreCase = true)) {
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // A tehsil change invalidates any town or village picked under the previous tehsil, so
            // this listener sends the area spinner back to its prompt.
            griTeh.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Position indexes straight into tehsilCodes, so the list and the adapter must
                    // hold the same entries in the same order.
                    tehsilId = tehsilCodes[position]
                    if (tehsilId != "0") {
                        val textview = parent.getChildAt(0) as TextView
                        textview.setTextColor(Color.BLACK)
                    }
                    // Returning to the area prompt makes the area listener reset municipalId and
                    // villageId and hide both lower spinners, so the user must choose Urban or
                    // Rural again for the new tehsil.
                    spArea.setSelection(0)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // do nothing here
                }
            }


            // Any area selection first clears the town and village ids and hides their spinners,
            // and then refills and fetches them only for a real area under a real tehsil.
            spArea.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, arg1: View?, position: Int, arg3: Long) {
                    // region holds the displayed text, so it is compared against string resources
                    // below, and the entries in regions must match those resources for the
                    // branches and the submit checks to line up.
                    region = regions[position]
                    municipalId = "0"
                    villageId = "0"
                    textVillage.visibility = View.GONE
                    textTown.visibility = View.GONE
                    griTown.visibility = View.GONE
                    griVillage.visibility = View.GONE
                    // At the prompt position nothing beyond the reset above happens, which also
                    // covers the re-entry caused by setSelection(0).
                    if (region != resources.getString(R.string.gri_select_area)) {
                        if (!tehsilId.equals("0", ignoreCase = true)) {

                            val textview = parent.getChildAt(0) as TextView
                            textview.setTextColor(Color.BLACK)

                            // Urban loads towns for the chosen tehsil, and any other real area, in
                            // practice Rural, loads villages. Both branches first reset both lists
                            // to their placeholders so that no stale entries remain from the other
                            // area.
                            if (region == resources.getString(R.string.gri_urban)) {
                                binding?.apply {
                                    municipalCodes.clear()
                                    municipalNames.clear()
                                    municipalNames.add(resources.getString(R.string.gri_village_town_city_new))
                                    municipalCodes.add("0")
                                    griTown.adapter =
                                        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, municipalNames)

                                    villageCodes.clear()
                                    villageNames.clear()
                                    villageNames.add(resources.getString(R.string.gri_village__new))
                                    villageCodes.add("0")
                                    griVillage.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, villageNames)
                                    // The tehsil code is the only argument, so towns are looked up
                                    // by tehsil, not by district or state.
                                    viewModel.fetchTownCity(tehsilId)
                                }
                            } else {
                                municipalCodes.clear()
                                municipalNames.clear()
                                municipalNames.add(resources.getString(R.string.gri_village_town_city_new))
                                municipalCodes.add("0")

                                binding?.apply {
                                    griTown.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, municipalNames)

                                    villageCodes.clear()
                                    villageNames.clear()
                                    villageNames.add(resources.getString(R.string.gri_village__new))
                                    villageCodes.add("0")
                                    griVillage.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, villageNames)
                                    viewModel.fetchVillage(tehsilId)
                                }
                            }


                        } else {
                            // Choosing an area before a tehsil snaps the spinner back to the
                            // prompt and shows the select-tehsil message; that re-entry lands in
                            // the prompt case and stops.
                            spArea.setSelection(0)
                            displayError(getString(R.string.gri_select_tehsil))
                        }
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {
                    // do nothing here
                }
            }

            // The picker opens on today's date and limits its maximum to the current time, so no
            // future birth date can be chosen.
            etDateOfBirth.setOnClickListener {
                val mcurrentDate = Calendar.getInstance()
                val year = mcurrentDate[Calendar.YEAR]
                val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
                DatePickerDialog(
                    requireContext(), { datePicker, selectedyear, selectedmonth, selectedday ->
                        val selectedMonth = selectedmonth + 1
                        // DatePickerDialog reports months from zero, so one is added before
                        // padding. For example, month index 2 with day 5 becomes "03" and "05",
                        // giving the text YYYY-03-05.
                        val month = if (selectedMonth < 10) "0$selectedMonth" else selectedMonth.toString()

                        val days = if (selectedday < 10) "0$selectedday" else selectedday.toString()

                        etDateOfBirth.setText(
                            "$selectedyear-$month-$days"
                        )
                    }, year, mcurrentDate[Calendar.MONTH], mDay
                ).apply { datePicker.maxDate = System.currentTimeMillis(); show() }

            }

            // A real state triggers the district fetch. In every case the district list is then
            // reset to its placeholder and selected, so the district listener clears districtId
            // and the tehsil chain below it.
            spState.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    stateId = stateCodes[position]
                    // The empty check covers a stateCodes list that has not yet been filled with
                    // codes.
                    if (stateId != "0" && stateId.isNotEmpty()) {
                        val textview = parent.getChildAt(0) as TextView
                        textview.setTextColor(Color.BLACK)
                        viewModel.fetchDistrict(stateId)
                    }
                    districtNames.clear()
                    districtCodes.clear()
                    districtNames.add(resources.getString(R.string.gri_select_district))
                    districtCodes.add("0")
                    binding?.spDistrict?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, districtNames)
                    binding?.spDistrict?.setSelection(0)

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Each district selection resets tehsilId by moving griTeh to position 0, and it loads
            // tehsils only for a real district, whose observer then installs a fresh adapter.
            spDistrict.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Picking the placeholder gives districtId "0", which submit rejects with the
                    // select-district message.
                    districtId = districtCodes[position]

                    tehsilCodes.clear()
                    tehsilNames.clear()
                    tehsilNames.add(resources.getString(R.string.gri_select_tehsil))
                    tehsilCodes.add("0")
                    binding?.griTeh?.setSelection(0)
                    if (districtId != "0") {
                        val textview = parent.getChildAt(0) as TextView
                        textview.setTextColor(Color.BLACK)
                        viewModel.fetchTehsil(districtId)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // The town selection only records the code. Position 0 maps to "0", which submit
            // rejects only while the town spinner is visible under Urban.
            griTown.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    val textview = parent.getChildAt(0) as TextView
                    textview.setTextColor(Color.BLACK)
                    municipalId = municipalCodes[position]
                    if (municipalId != "0") {
                        val textview = parent.getChildAt(0) as TextView
                        textview.setTextColor(Color.BLACK)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Same as the town listener, but for villageId, which submit checks only for Rural
            // with the village spinner visible.
            griVillage.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    val textview = parent.getChildAt(0) as TextView
                    textview.setTextColor(Color.BLACK)
                    villageId = villageCodes[position]
                    if (villageId != "0") {
                        val textview = parent.getChildAt(0) as TextView
                        textview.setTextColor(Color.BLACK)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Each field is trimmed, and the checks in the when block run in order, with only the
            // first failing check reported. Address problems show on the text input layouts, while
            // every other failure goes through displayError.
            actionGrievanceRegister.setOnClickListener {
                hideKeyboard()
                val firstName = etFirstName.text.toString().trim()
                val middleName = etMiddleName.text.toString().trim()
                val lastName = etLastName.text.toString().trim()
                val emailId = etEmail.text.toString().trim()
                val mobileNo = etMobile.text.toString().trim()
                val dob = etDateOfBirth.text.toString().trim()
                val address1 = etLine1.text.toString().trim()
                val address2 = etLine2.text.toString().trim()
                when {
                    firstName.isEmpty() ->

                        displayError(resources.getString(R.string.enter_first_name))

                    // This compares against the prompt text in genders, so a real choice of Male,
                    // Female or Others passes.
                    gender.equals("Select Gender", ignoreCase = true) ->

                        displayError(resources.getString(R.string.select_your_gender))

                    dob.isEmpty() ->
                        displayError(resources.getString(R.string.select_date_of_birth))

                    address1.isEmpty() -> {
                        tilLine1.error = getString(R.string.enter_address_line)
                    }

                    !address1.isValidAddress() -> {
                        tilLine1.error = getString(R.string.allowed_address_error)
                    }

                    address2.isNotEmpty() && !address2.isValidAddress() -> {
                        tilLine2.error = getString(R.string.allowed_address_error)
                    }
                    // The location checks run from state down to tehsil, so a missing higher level
                    // is reported before a lower one.
                    stateId.equals("0", ignoreCase = true) ->
                        displayError(resources.getString(R.string.please_select_state))

                    districtId.equals("0", ignoreCase = true) ->
                        displayError(resources.getString(R.string.please_select_district))

                    tehsilId.equals("0", ignoreCase = true) ->
                        displayError(resources.getString(R.string.please_select_tehsil))

                    region == resources.getString(R.string.gri_select_area) ->
                        displayError(resources.getString(R.string.pleaseselect_area))

                    // The village is required only when its spinner is visible. If the fetch
                    // returned no data, the spinner stays hidden and villageId "0" is submitted as
                    // is.
                    region == resources.getString(R.string.gri_rural) && villageId.equals("0", ignoreCase = true) &&
                            griVillage.isVisible ->

                        displayError(resources.getString(R.string.please_select_village))

                    region == resources.getString(R.string.gri_urban) && municipalId.equals("0", ignoreCase = true) &&
                            griTown.isVisible ->

                        displayError(resources.getString(R.string.pleaseselect_town_city))

                    else -> {
                        // The arguments are positional, so their order must match the
                        // GrievanceRegisterReqBody constructor. Gender is sent as its first
                        // letter, so "Male" becomes "M" and "Others" becomes "O". Location ids are
                        // the codes from the lists, with "0" for an unused town or village.
                        val grievanceRegisterReqBody = GrievanceRegisterReqBody(
                            address1, address2, emailId, mobileNo, dob, gender!!.substring(0, 1),
                            firstName, middleName, lastName, districtId, tehsilId, municipalId, villageId, stateId
                        )
                        // The outcome arrives through the register observer, which drives the
                        // button's progress state and either navigates away or shows the error.
                        viewModel.createProfile(grievanceRegisterReqBody)
                    }
                }
            }
        }
    }
}
