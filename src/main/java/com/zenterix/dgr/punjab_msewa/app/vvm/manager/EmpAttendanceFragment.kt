package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpAttendanceResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.Monthly
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendance
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.DayViewContainer
import com.zenterix.dgr.punjab_msewa.core.extensions.attendanceDateFormat
import com.zenterix.dgr.punjab_msewa.databinding.CalendarDayTitleTextBinding
import com.zenterix.dgr.punjab_msewa.databinding.StfFmAttendanceDetailBinding

import dagger.hilt.android.AndroidEntryPoint

import `in`.gov.almerel.dgrpg.core.api.ErrorResponse

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Locale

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
    private var dayTextColors: ColorStateList? = null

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
            setUpCalendar(bind)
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

    private fun setUpCalendar(bind: StfFmAttendanceDetailBinding) {
        val firstDay = firstDayOfWeekFromLocale()
        // One title per weekday, in the calendar's order.
        bind.dayHeaders.removeAllViews()
        daysOfWeek(firstDay).forEach { day ->
            CalendarDayTitleTextBinding.inflate(layoutInflater, bind.dayHeaders, true).root.text =
                day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }
        bind.calendarView.dayViewResource = R.layout.calendar_day_layout
        bind.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                val container = DayViewContainer(view)
                if (dayTextColors == null) dayTextColors = container.textView.textColors
                return container
            }

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                showDay(container.textView, data)
            }
        }
    }

    private fun showAttendance(list: List<StaffAttendance>) {
        val bind = binding ?: return
        statuses.clear()
        for (item in list) {
            item.date.toLocalDate()?.let { statuses[it] = item.status }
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

    private fun showDay(textView: TextView, day: CalendarDay) {
        textView.text = day.date.dayOfMonth.toString()
        // Days of the neighbouring months keep their place but are not shown.
        if (day.position != DayPosition.MonthDate) {
            textView.visibility = View.INVISIBLE
            return
        }
        textView.visibility = View.VISIBLE
        val legend = statuses[day.date]?.let { legendFor(it) }
        if (legend != null) {
            textView.background = legend.background?.constantState?.newDrawable()?.mutate()
            ViewCompat.setBackgroundTintList(textView, ViewCompat.getBackgroundTintList(legend))
            textView.setTextColor(legend.textColors)
        } else {
            textView.background = null
            ViewCompat.setBackgroundTintList(textView, null)
            dayTextColors?.let { textView.setTextColor(it) }
        }
    }

    /**
     * The legend button standing for a status short form, or null for an unknown one.
     */
    private fun legendFor(status: String): AppCompatButton? = binding?.run {
        when (status.trim().uppercase(Locale.ROOT)) {
            "P" -> presentView
            "A" -> absentView
            "L", "CL" -> leaveView
            "HL", "HD" -> hdView
            "H" -> holidayView
            "SL" -> slView
            "ML", "MED" -> medView
            "RH" -> rhView
            "T" -> tourView
            "W", "WO" -> woView
            else -> null
        }
    }

    // log_date is dd/MM/yyyy, possibly followed by a time.
    private fun String.toLocalDate(): LocalDate? = try {
        LocalDate.parse(trim().substringBefore(" "), DateTimeFormatter.ofPattern(attendanceDateFormat))
    } catch (e: DateTimeParseException) {
        null
    }
}
