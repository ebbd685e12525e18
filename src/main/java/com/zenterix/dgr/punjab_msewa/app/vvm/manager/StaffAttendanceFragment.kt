/*
 * Shows a manager the attendance of their staff and lets them search it and open one employee's
 * details. On view creation it asks StaffAttendanceViewModel for attendance using the cached
 * employee id, then observes the view model's data and loading. A StaffAttendanceResBody fills the
 * RecyclerView and reveals the search box. An ErrorResponse shows a message that retries when
 * tapped. Each search keystroke filters the stored full list by employee name, and a tapped row
 * opens that employee's detailed attendance.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.adapter.StaffAttendanceAdapter
import com.zenterix.dgr.punjab_msewa.app.data.listener.StaffAttendanceListener
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendance
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendanceResBody
import com.zenterix.dgr.punjab_msewa.databinding.FragmentListBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class StaffAttendanceFragment : Hilt_StaffAttendanceFragment(R.layout.fragment_list),
    StaffAttendanceListener {
    /**
     * Nullable so onDestroyView can drop it; every use goes through ?., so a callback arriving
     * after the view is gone does nothing.
     */
    private var binding: FragmentListBinding? = null
    private var attendanceAdapter: StaffAttendanceAdapter? = null
    /**
     * Full, unfiltered list from the last successful response. filterList always starts from this
     * list and not from the adapter's contents, so deleting characters widens the results again.
     */
    private var listAttendance: List<StaffAttendance>? = null
    /**
     * Set to this fragment, so the adapter reports row taps to onTap.
     */
    private lateinit var attendanceItemListener: StaffAttendanceListener
    private var mActivity: MSewaActivity? = null
    private lateinit var viewModel: StaffAttendanceViewModel

    @Inject
    lateinit var cache: AppCache

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentListBinding.bind(view)

        // The host activity supplies the navController that onTap uses.
        mActivity = activity as MSewaActivity
        attendanceItemListener = this

        binding?.searchView?.run {
            clearFocus()
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Runs on every text change, including when the text is cleared; a null text is
                // ignored.
                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText != null) {
                        filterList(newText)
                    }
                    return true
                }

                // Returning false leaves submit handling to the SearchView's default behaviour.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }
            })
        }

        viewModel = ViewModelProvider(this)[StaffAttendanceViewModel::class.java]
        viewModel.run {
            // A new request body is built here and on each retry, because viewAttendance
            // overwrites the body's managerId in place.
            viewAttendance(StaffAttendanceReqBody(cache.empId))
            data.observe(viewLifecycleOwner) {
                when (it) {
                    is StaffAttendanceResBody -> {
                        binding?.listView?.run {
                            layoutManager = LinearLayoutManager(requireContext())

                            // Kept as the source list for filterList.
                            listAttendance = it.data

                            binding?.searchView?.visibility = View.VISIBLE
                            // A new adapter is built for each response, so any earlier filter is
                            // dropped until the query text changes again.
                            attendanceAdapter =
                                StaffAttendanceAdapter(
                                    requireContext(),
                                    it.data,
                                    attendanceItemListener
                                )
                            adapter = attendanceAdapter
                        }
                    }
                    is ErrorResponse -> {
                        // Also covers the "No record found." case that the view model produces for
                        // an empty list; tapping the message repeats the request.
                        binding?.message?.run {
                            visibility = View.VISIBLE
                            text = it.sysMessage
                            setOnClickListener {
                                viewAttendance(StaffAttendanceReqBody(cache.empId))
                            }
                        }
                    }
                }
            }
            loading.observe(viewLifecycleOwner) {
                binding?.run {
                    progressBar.visibility = if (it) View.VISIBLE else View.GONE
                    // The message is hidden while loading but is not re-shown when loading ends;
                    // only a later ErrorResponse shows it.
                    if (it) message.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Case-insensitive substring match on empName. For example, the query "RA" becomes "ra", which
     * matches "Asha Rani" and "Ravi", while "ani" matches only "Asha Rani".
     */
    private fun filterList(text: String) {
        val filteredList = ArrayList<StaffAttendance>()
        // Before any data has arrived, listAttendance is null and filtering does nothing.
        listAttendance?.let {
            for (attendance in it) {
                // Locale.ROOT keeps lowercasing independent of the device language.
                if (attendance.empName.lowercase(Locale.ROOT)
                        .contains(text.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(attendance)
                }
            }

            attendanceAdapter?.run {
                // When no name matches, the adapter is emptied and the noRecord view is shown
                // instead.
                if (filteredList.isEmpty()) {
                    clearList()
                    binding?.noRecord?.visibility = View.VISIBLE
                } else {
                    binding?.noRecord?.visibility = View.GONE
                    updateList(filteredList)
                }
            }
        }
    }

    /**
     * Clears only references tied to the view; the view model, held in a lateinit field, is not
     * cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        attendanceAdapter = null
        binding = null
        mActivity = null
        listAttendance = null
    }

    /**
     * Always passes 0 as the month argument.
     */
    override fun onTap(item: StaffAttendance) {
        mActivity?.navController?.navigate(
            StaffAttendanceFragmentDirections.displayEmpDetailedAttendance(
                item.empCode,
                0
            )
        )
    }
}
