package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProvider

import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.MarkedAttendance
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.ViewAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.ViewAttendanceResBody
import com.zenterix.dgr.punjab_msewa.databinding.StfFmAttendanceDetailBinding

import dagger.hilt.android.AndroidEntryPoint

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

import javax.inject.Inject

/**
 * The employee's own attendance for a month, drawn on a one-month calendar: each marked day takes
 * the look of the legend button for its status. The month is picked from the "attendance for"
 * list (this month or the one before).
 */
@AndroidEntryPoint
class ViewAttendanceFragment : Hilt_ViewAttendanceFragment(R.layout.stf_fm_attendance_detail) {

    @Inject
    lateinit var mCache: AppCache

    private lateinit var viewModel: ViewAttendanceViewModel
    private var binding: StfFmAttendanceDetailBinding? = null

    // Status short form per day of the month shown.
    private val statuses = HashMap<LocalDate, String>()

    // The place picked in the "attendance for" list: 0 is the current month and 1 the one before.
    private var selectedMonth = 0

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StfFmAttendanceDetailBinding.bind(view)

        viewModel = ViewModelProvider(this)[ViewAttendanceViewModel::class.java]

        viewModel.loading.observe(viewLifecycleOwner) { state ->
            binding?.let { bind ->
                bind.progressBar.visibility = if (state) View.VISIBLE else View.GONE
                if (state) {
                    bind.message.visibility = View.GONE
                    bind.attendanceLayout.visibility = View.GONE
                }
            }
        }

        viewModel.data.observe(viewLifecycleOwner, ViewAttendanceObserver { response ->
            when (response) {
                is ViewAttendanceResBody -> showAttendance(response.data)
                is ErrorResponse -> {
                    binding?.message?.let { msg ->
                        msg.text = response.sysMessage
                        msg.visibility = View.VISIBLE
                    }
                }
            }
        })

        binding?.let { bind ->
            // Errors and "No record found." are shown on the message line; a tap asks again.
            bind.message.setOnClickListener { fetchAttendance() }
            bind.setUpCalendar(layoutInflater, statuses)
            setUpMonths(bind)
        }
        fetchAttendance()
    }

    private fun fetchAttendance() {
        // A new body each time: the view model encrypts the code in place. The month goes as its
        // number (1-12), as the manager's month list sends it.
        val month = YearMonth.now().minusMonths(selectedMonth.toLong()).monthValue
        viewModel.viewAttendance(ViewAttendanceReqBody(mCache.empId, month))
    }

    private fun setUpMonths(bind: StfFmAttendanceDetailBinding) {
        val now = YearMonth.now()
        val months = listOf(now, now.minusMonths(1)).map { month ->
            "${month.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${month.year}"
        }
        bind.tvFor.setAdapter(
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, months)
        )
        bind.tvFor.setText(months[selectedMonth], false)
        bind.tvFor.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (position != selectedMonth) {
                    selectedMonth = position
                    fetchAttendance()
                }
            }
    }

    private fun showAttendance(list: List<MarkedAttendance>) {
        val bind = binding ?: return
        statuses.clear()
        for (item in list) {
            item.log_date?.toAttendanceDate()?.let { statuses[it] = item.final_status_short_form }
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
