package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProvider

import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpAttendanceResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.Monthly
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendance
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.setUpCalendar
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.toAttendanceDate
import com.zenterix.dgr.punjab_msewa.databinding.StfFmAttendanceDetailBinding

import dagger.hilt.android.AndroidEntryPoint

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse

import java.time.LocalDate
import java.time.YearMonth

import javax.inject.Inject

/**
 * One staff member's attendance for a month, opened from staff attendance. Each marked day takes
 * the look of the legend button for its status; the months offered come with the response.
 */
@AndroidEntryPoint
class EmpAttendanceFragment : Hilt_EmpAttendanceFragment(R.layout.stf_fm_attendance_detail) {

    @Inject
    lateinit var mCache: AppCache

    private lateinit var viewModel: EmpAttendanceViewModel
    private lateinit var args: EmpAttendanceFragmentArgs
    private var binding: StfFmAttendanceDetailBinding? = null
    private var mActivity: MSewaActivity? = null

    // Status per day of the month shown.
    private val statuses = HashMap<LocalDate, String>()

    // The month asked for, as the id the server lists it under (0 for the current month).
    private var selectedMonth = 0

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StfFmAttendanceDetailBinding.bind(view)
        mActivity = activity as MSewaActivity
        args = EmpAttendanceFragmentArgs.fromBundle(arguments ?: Bundle())

        // Without an employee there is nothing to show, so the list of staff opens again.
        if (args.empCode.isEmpty()) {
            mActivity?.navController?.navigate(EmpAttendanceFragmentDirections.displayStaffAttendance())
            return
        }
        selectedMonth = args.currentMonth

        viewModel = ViewModelProvider(this)[EmpAttendanceViewModel::class.java]
        viewModel.run {
            loading.observe(viewLifecycleOwner) { state ->
                binding?.let { bind ->
                    bind.progressBar.visibility = if (state) View.VISIBLE else View.GONE
                    if (state) {
                        bind.message.visibility = View.GONE
                        bind.attendanceLayout.visibility = View.GONE
                    }
                }
            }
            data.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is EmpAttendanceResBody -> {
                        // The title line is left empty by the activity for this screen.
                        mActivity?.setPageTitle(response.data.first().empName)
                        showMonths(response.data1)
                        showAttendance(response.data)
                    }
                    is ErrorResponse -> {
                        binding?.message?.let { msg ->
                            msg.text = response.sysMessage
                            msg.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        binding?.let { bind ->
            // A tap on the error line asks again.
            bind.message.setOnClickListener { fetchAttendance() }
            bind.setUpCalendar(layoutInflater, statuses)
        }
        fetchAttendance()
    }

    private fun fetchAttendance() {
        // A new body each time: the view model encrypts the code in place.
        viewModel.attendanceDetails(EmpAttendanceReqBody(args.empCode, selectedMonth.toString()))
    }

    private fun showMonths(months: List<Monthly>?) {
        val bind = binding ?: return
        if (months.isNullOrEmpty()) return
        val labels = months.map { it.value }
        bind.tvFor.setAdapter(
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, labels)
        )
        val shown = months.firstOrNull { it.id == selectedMonth } ?: months.first()
        bind.tvFor.setText(shown.value, false)
        bind.tvFor.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val id = months[position].id
                if (id != selectedMonth) {
                    selectedMonth = id
                    fetchAttendance()
                }
            }
    }

    private fun showAttendance(list: List<StaffAttendance>) {
        val bind = binding ?: return
        statuses.clear()
        for (item in list) {
            item.date.toAttendanceDate()?.let { statuses[it] = item.status }
        }
        // The month comes with each record; a record without a valid one falls back to its date.
        val first = list.first()
        val month = try {
            YearMonth.of(first.currentYear, first.currentMonth)
        } catch (e: Exception) {
            statuses.keys.firstOrNull()?.let { YearMonth.from(it) } ?: YearMonth.now()
        }
        bind.attendanceLayout.visibility = View.VISIBLE
        bind.calendarView.showMonth(month)
    }
}
