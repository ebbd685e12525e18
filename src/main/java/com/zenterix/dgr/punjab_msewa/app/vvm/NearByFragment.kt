/*
 * Lets the user pick a kind of nearby place, then narrow the search either by a range around their
 * location or by a district, and starts the Neraby_Sewa_Map_view activity with those choices as
 * intent extras. onCreateView wires four view-model LiveData streams: loading, place types, and
 * two district sources that both fill the same district field. It then requests the place types
 * and checks GPS. Choosing a place type resets the district choice and, based on its typeDistrict,
 * requests one district list. The radio group switches between the range slider and the district
 * field. The lists and the two selection indexes are shared state that onClick reads to validate
 * the form and build the intent.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.app.AlertDialog
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.textview.MaterialTextView
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.nearby.DistrictResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.nearby.LgdDistrict
import com.zenterix.dgr.punjab_msewa.app.data.model.nearby.NearbyMasterResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.nearby.NearbyResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.nearby.PsebDistrict
import com.zenterix.dgr.punjab_msewa.app.data.model.nearby.PsebDistrictResBody
import com.zenterix.dgr.punjab_msewa.core.extensions.retrySnack
import com.zenterix.dgr.punjab_msewa.core.utils.isInternetConnected
import com.zenterix.dgr.punjab_msewa.core.utils.snackBar
import com.zenterix.dgr.punjab_msewa.databinding.FragmentNearbyBinding
import com.zenterix.dgr.punjab_msewa.nearby.Neraby_Sewa_Map_view
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import javax.inject.Inject

@AndroidEntryPoint
class NearByFragment : Hilt_NearByFragment(), View.OnClickListener {

    /**
     * Host activity, used to reach and replace its netBar snackbar; set in onCreateView and
     * cleared in onDestroyView.
     */
    private var mActivity: MSewaActivity? = null
    /**
     * Null once the view is destroyed, so the LiveData callbacks and onClick use binding?. and
     * skip UI work when it is gone.
     */
    private var binding: FragmentNearbyBinding? = null
    private val viewModel: NearByViewModel by viewModels()

    /**
     * Place types from the last successful response; onClick indexes it with currentSelected, so
     * its order must match the dropdown labels.
     */
    private var nearbyList: List<NearbyResponse>? = null
    /**
     * LGD districts for "pb" and "chd" place types; onClick sends the code of the entry at
     * selectedDistrict.
     */
    private var districtList: List<LgdDistrict>? = null
    /**
     * School districts for "pseb" place types; onClick sends the id of the entry at
     * selectedDistrict instead of a code.
     */
    private var districtPseb: List<PsebDistrict>? = null

    /**
     * -1 means no place type chosen yet, and onClick rejects submit while it is negative.
     */
    private var currentSelected: Int = -1
    /**
     * -1 means no district chosen; reset to -1 whenever a different place type is picked, because
     * the district list is refetched.
     */
    private var selectedDistrict: Int = -1

    @Inject
    lateinit var cache: AppCache


    /**
     * Only the GPS provider is checked; if it is off, a dialog offers the location settings.
     * Called once per view creation.
     */
    private fun statusCheck() {
        val manager =
            requireActivity().getSystemService(AppCompatActivity.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Yes opens the system location settings,
     * No just closes it, and the fragment does not check GPS again on return.
     */
    private fun buildAlertMessageNoGps() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(R.string.no_gps))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.action_yes)) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
            }
            .setNegativeButton(resources.getString(R.string.action_no)) { dialog, _ -> dialog.cancel() }

        val alert: AlertDialog = builder.create()
        alert.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNearbyBinding.bind(
            inflater.inflate(R.layout.fragment_nearby, container, false)
        )

        // Assumes the host is MSewaActivity; any other host would throw ClassCastException on this
        // cast.
        mActivity = (requireActivity()) as MSewaActivity

        // The progress bar follows the view model's loading flag.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding?.progressBar?.isVisible = it
        }


        viewModel.nearByMaster.observe(viewLifecycleOwner) { response ->
            when (response) {

                is NearbyMasterResBody -> {
                    response.data?.let { data ->
                        nearbyList = data
                        // Labels are added in the same order as data, so a dropdown position
                        // indexes data directly. Language "en" uses typeEng and any other language
                        // uses typePb.
                        val dataAdapter = arrayListOf<String>()
                        for (item in data) {
                            if (cache.getLanguage() == "en") {
                                dataAdapter.add(item.typeEng)
                            } else {
                                dataAdapter.add(item.typePb)
                            }
                        }
                        binding?.let { binding ->

                            binding.tvNearby.apply {
                                setAdapter(
                                    ArrayAdapter(
                                        requireActivity(),
                                        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                                        dataAdapter
                                    )
                                )

                                // Tapping the field opens the whole list rather than waiting for
                                // typed text.
                                setOnClickListener {
                                    showDropDown()
                                }

                                setOnItemClickListener { _, view, position, _ ->
                                    val selected =
                                        (view as TextView).text

                                    // Re-picking the same place type does nothing, so its district
                                    // and radio choices survive.
                                    if (currentSelected != position) {
                                        currentSelected = position
                                        selectedDistrict = -1
                                        // Clearing the radio group runs the checked-change
                                        // listener's last branch, which hides both the range
                                        // layout and the district field.
                                        binding.radioGroup.clearCheck()
                                        val item = data[position]
                                        // A place type with range "" and typeDistrict "" needs no
                                        // narrowing, so both choice rows hide; onClick then sends
                                        // a location search with rangeInKM "0".
                                        if (item.range.isEmpty() && item.typeDistrict.isEmpty()) {
                                            binding.choiceLayout.isVisible = false
                                            binding.rangeLayout.isVisible = false
                                        } else {
                                            binding.choiceLayout.isVisible = true
                                            // "pb" loads the "district_lgd" master, "chd" loads
                                            // "district_lgd_nearby", and "pseb" loads the school
                                            // master. Any other non-empty value starts no request,
                                            // and the district field keeps its previous list.
                                            when (item.typeDistrict) {
                                                "pb" -> {
                                                    viewModel.fetchDistrictMaster("district_lgd")
                                                }

                                                "chd" -> {
                                                    viewModel.fetchDistrictMaster("district_lgd_nearby")
                                                }

                                                "pseb" -> {
                                                    viewModel.fetchSchoolMaster()
                                                }
                                            }
                                        }
                                        // The district option appears only when the place type
                                        // names a district source.
                                        binding.rbDistrict.isVisible =
                                            item.typeDistrict.isNotEmpty()
                                        if (item.range.isEmpty()) {
                                            binding.rbLocation.isVisible = false
                                        } else {
                                            if (item.range.isNotEmpty()) {
                                                // The range string becomes the slider maximum: "25"
                                                // lets the user pick up to 25. A non-numeric string
                                                // would throw NumberFormatException.
                                                binding.rangeSeekbar.maxValue =
                                                    item.range.toInt()
                                                binding.rbLocation.isVisible = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is ErrorResponse -> {
                    // The host's netBar is replaced with a retry snackbar for the server message.
                    // A null sysMessage sets netBar to null, so nothing is shown.
                    mActivity?.let {
                        it.netBar = response.sysMessage?.let { message -> it.retrySnack(message) }
                        it.netBar?.show()
                    }
                }
            }
        }

        // LGD district list for "pb" and "chd" place types, shown in the shared district field.
        viewModel.districtMaster.observe(viewLifecycleOwner) { response ->
            when (response) {

                is DistrictResBody -> {
                    response.data.let { data ->
                        districtList = data
                        val dataAdapter = arrayListOf<String>()
                        for (item in data) {
                            dataAdapter.add(item.name)
                        }

                        binding?.let { binding ->

                            binding.tvDistrict.apply {
                                setAdapter(
                                    ArrayAdapter(
                                        requireActivity(),
                                        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                                        dataAdapter
                                    )
                                )

                                setOnClickListener {
                                    showDropDown()
                                }

                                // Only the position is kept; onClick maps it into districtList to
                                // get the code.
                                setOnItemClickListener { _, view, position, _ ->
                                    val selected =
                                        (view as TextView).text

                                    if (selectedDistrict != position) {
                                        selectedDistrict = position
                                    }
                                }
                            }
                        }
                    }
                }

                is ErrorResponse -> {
                    mActivity?.let {
                        it.netBar = response.sysMessage?.let { message -> it.retrySnack(message) }
                        it.netBar?.show()
                    }
                }
            }
        }

        // School districts go into the same tvDistrict field, replacing any LGD list and its
        // listeners.
        viewModel.schoolMaster.observe(viewLifecycleOwner) { response ->
            when (response) {

                is PsebDistrictResBody -> {
                    response.data.let { data ->
                        districtPseb = data
                        val dataAdapter = arrayListOf<String>()
                        for (item in data) {
                            dataAdapter.add(item.name)
                        }

                        binding?.let { binding ->

                            binding.tvDistrict.apply {
                                setAdapter(
                                    ArrayAdapter(
                                        requireActivity(),
                                        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                                        dataAdapter
                                    )
                                )

                                setOnClickListener {
                                    showDropDown()
                                }

                                setOnItemClickListener { _, view, position, _ ->
                                    val selected =
                                        (view as TextView).text

                                    // This position is later read from districtPseb, because the
                                    // selected place type is "pseb".
                                    if (selectedDistrict != position) {
                                        selectedDistrict = position
                                    }
                                }
                            }
                        }
                    }
                }

                is ErrorResponse -> {
                    mActivity?.let {
                        it.netBar = response.sysMessage?.let { message -> it.retrySnack(message) }
                        it.netBar?.show()
                    }
                }
            }
        }

        // Requested after all observers are registered, so the response is handled by the
        // callbacks above.
        viewModel.fetchNearbyMaster()
        binding?.let { binding ->

            binding.radioGroup.setOnCheckedChangeListener { _, _ ->
                if (binding.rbLocation.isChecked) {
                    binding.rangeLayout.isVisible = true
                    // The slider restarts at 0 each time location is chosen, so onClick forces the
                    // user to set a range again.
                    binding.rangeSeekbar.setValue(0)
                    binding.tilDistrict.isVisible = false
                } else if (binding.rbDistrict.isChecked) {
                    binding.rangeLayout.isVisible = false
                    binding.tilDistrict.isVisible = true
                } else {
                    binding.rangeLayout.isVisible = false
                    binding.tilDistrict.isVisible = false
                }
            }

            // The fragment itself handles the submit click in onClick.
            binding.bSubmit.setOnClickListener(this)
        }

        statusCheck()

        // binding was assigned at the top of this method, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mActivity = null
        // Dropping the binding and activity prevents callbacks from touching a destroyed view or
        // leaking the activity.
        binding = null
    }

    /**
     * Checks run in order: connectivity, place type, radio choice, then range or district. Each
     * failure shows a message and returns before any activity starts.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.b_submit -> {
                if (!isInternetConnected(requireContext())) {
                    // Shows the last netBar the host holds, which may be null, so offline submits
                    // can pass silently.
                    mActivity?.netBar?.show()
                    return
                }

                if (currentSelected < 0) {
                    snackBar(getString(R.string.please_select_your_place))
                    return
                }

                // If the place types never loaded, a submit does nothing.
                nearbyList?.let { data ->
                    val intent =
                        Intent(requireActivity(), Neraby_Sewa_Map_view::class.java).apply {
                            putExtra(
                                "placeType",
                                data[currentSelected].typePlace
                            )

                            // The map title uses the same language rule as the dropdown labels.
                            if (cache.getLanguage() == "en") putExtra(
                                "title",
                                data[currentSelected].typeEng
                            )
                            else putExtra("title", data[currentSelected].typePb)
                        }
                    binding?.let { binding ->

                        if (binding.rbDistrict.isChecked || binding.rbLocation.isChecked) {
                            if (binding.rbLocation.isChecked) {
                                // Range 0 is rejected; because selecting location resets the
                                // slider to 0, the user must move it first.
                                if (binding.rangeSeekbar.getValue() == 0) {
                                    snackBar(getString(R.string.please_select_range))
                                    return
                                }
                                intent.putExtra("serachType", "location")
                                intent.putExtra("districtID", "")
                                // The slider value is sent as a string, for example "10".
                                intent.putExtra(
                                    "rangeInKM",
                                    binding.rangeSeekbar.getValue().toString()
                                )
                            } else if (binding.rbDistrict.isChecked) {
                                if (selectedDistrict < 0) {
                                    snackBar(getString(R.string.please_select_district))
                                    return
                                }
                                intent.putExtra("serachType", "district")
                                intent.putExtra("rangeInKM", "")
                                // For "pseb" the id from districtPseb is sent; otherwise the code
                                // from districtList is sent. A null list sends a null extra.
                                intent.putExtra(
                                    "districtID",
                                    if (data[currentSelected].typeDistrict == "pseb") districtPseb?.get(
                                        selectedDistrict
                                    )?.id else districtList?.get(selectedDistrict)?.code
                                )
                            }
                        } else {
                            // Places without range or district search go straight to the map
                            if (data[currentSelected].range.isEmpty() && data[currentSelected].typeDistrict.isEmpty()) {
                                // Used only when the place type offers neither range nor district
                                // search, as decided when it was picked.
                                intent.putExtra("serachType", "location")
                                intent.putExtra("districtID", "")
                                intent.putExtra("rangeInKM", "0")
                            } else {
                                // The place type offers a choice, but neither radio button is
                                // checked.
                                snackBar(getString(R.string.please_select_your_search))
                                return
                            }
                        }
                        // Reached only after every check above has passed and the search extras
                        // have been added.
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
