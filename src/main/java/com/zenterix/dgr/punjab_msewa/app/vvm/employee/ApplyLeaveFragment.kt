/*
 * Drives a leave application form. Leave types load through ApplyLeaveViewModel into a dropdown,
 * date and time dialogs report back through the view model's LiveData, and a checked
 * LeaveApplyBody is sent with applyLeave. Each field is written to AppCache as it changes, and
 * onResume reads the cache back to refill the form, so values survive leaving the screen, for
 * example for the image picker. Observers set up in onViewCreated redraw the fields and re-check
 * dependent values, such as clearing a to-date that no longer fits a new from-date. The viewModel
 * property is assigned at the end of onViewCreated, and onResume and the click listener rely on
 * that.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textview.MaterialTextView
import com.inderbagga.imagepicker.ImagePicker
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.converter.leaveToApi
import com.zenterix.dgr.punjab_msewa.app.data.listener.DateListener
import com.zenterix.dgr.punjab_msewa.app.data.listener.TimeListener
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveApplyBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveTypeResponse
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.resetError
import com.zenterix.dgr.punjab_msewa.core.extensions.APPLY_LEAVE_IMAGE_REQ_CODE
import com.zenterix.dgr.punjab_msewa.core.extensions.BITMAP_SIZE
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.displaySuccess
import com.zenterix.dgr.punjab_msewa.core.extensions.formatDate
import com.zenterix.dgr.punjab_msewa.core.extensions.formatTime
import com.zenterix.dgr.punjab_msewa.core.extensions.toServerFormat
import com.zenterix.dgr.punjab_msewa.core.extensions.chooseImageSource
import com.zenterix.dgr.punjab_msewa.core.extensions.asterisk
import com.zenterix.dgr.punjab_msewa.core.utils.getResizedBitmap
import com.zenterix.dgr.punjab_msewa.core.utils.encodeImage
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.core.utils.setAllEnabled
import com.zenterix.dgr.punjab_msewa.core.utils.setLocalImage
import com.zenterix.dgr.punjab_msewa.core.utils.removePhoto
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import com.zenterix.dgr.punjab_msewa.core.utils.SingleClickListener
import com.zenterix.dgr.punjab_msewa.databinding.AttFmLeaveApplyBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

/**
 * Hilt injects mCache when the fragment attaches, so it is ready in onViewCreated and onResume.
 * Types whose label contains Half or Short are part-day: they use one date plus a start and end
 * time, while every other type uses a from-date and a to-date.
 */
@AndroidEntryPoint
class ApplyLeaveFragment : Hilt_ApplyLeaveFragment(R.layout.att_fm_leave_apply) {

    /**
     * Set only at the end of onViewCreated, from the local view model there; onResume, the
     * start-time watcher and the click listener read this property.
     */
    private lateinit var viewModel: ApplyLeaveViewModel
    /**
     * Nullable because the views are gone after onDestroyView; every callback reaches views
     * through binding?., so a late callback changes nothing.
     */
    private var binding: AttFmLeaveApplyBinding? = null
    private var mActivity: MSewaActivity? = null
    private var fragment: ApplyLeaveFragment? = null
    /**
     * Labels for the type dropdown, refilled from each successful leave-type response; the
     * dropdown opens only when this list has entries.
     */
    private val types = mutableListOf<String>()

    /**
     * Holds the form state: text watchers write each field into it, onResume reads it back, and
     * submit takes the employee id, cadre flag and image URI from it.
     */
    @Inject
    lateinit var mCache: AppCache

    /**
     * Formatted text of the last from-date and to-date drawn by the observers; submit builds its
     * values from the field text instead.
     */
    private var strFromDate:String?=null
    private var strToDate:String?=null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means LiveData or click callbacks that arrive after the view
        // is destroyed cannot touch dead views.
        binding = null
        mActivity = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding = AttFmLeaveApplyBinding.bind(v)
        // The cast throws if the host is not MSewaActivity; the reference is used for navigation
        // after success and for the content resolver when reading the image.
        mActivity = activity as MSewaActivity
        fragment = this
        // The recommendation image section is shown only when the cadre flag is "Y"; submit also
        // refuses to send for that flag until an image is cached.
        if(mCache.isITCadre() == "Y"){
            binding?.imageLayout?.visibility =  View.VISIBLE
        }
        // This local shadows the property; the observers below capture it, and it is copied into
        // the property further down.
        val viewModel = ViewModelProvider(this).get(ApplyLeaveViewModel::class.java)

        // Every leave-type result hides the spinner. An error or an empty list shows the message
        // view, and tapping it retries through fetchLeaves.
        viewModel.leaveType.observe(viewLifecycleOwner) { response ->
            binding?.progressApplyLeave?.visibility = View.GONE
            if (response is ErrorResponse) {
                binding?.message?.let { msg ->
                    msg.text = response.sysMessage
                    msg.visibility = View.VISIBLE
                    msg.setOnClickListener { fetchLeaves(viewModel) }
                }
            } else if (response is LeaveTypeResponse) {
                response.data?.let { data ->
                    types.clear()
                    for (i in data) {
                        types.add(i.text)
                    }
                    if(types.isEmpty()){
                        binding?.message?.let { msg ->
                            msg.text="Error while getting Leave Types."
                            msg.visibility = View.VISIBLE
                            msg.setOnClickListener { fetchLeaves(viewModel) }
                        }
                    }else {
                        binding?.base?.visibility = View.VISIBLE
                    }
                }
            }
        }
        // While a request runs, the message is hidden, the keyboard closed and every control
        // inside base disabled; a false value enables them again and hides the spinner.
        viewModel.loading.observe(viewLifecycleOwner) { state ->
            binding?.let { bind ->
                if (state) {
                    bind.message.visibility = View.GONE
                    hideKeyboard()
                }
                setAllEnabled(bind.base, !state)
                bind.progressApplyLeave.visibility = if (state) View.VISIBLE else View.GONE
            }
        }
        // A successful submission navigates to the employee dashboard and then shows the server
        // message; an error response only shows its message and leaves the form filled in.
        viewModel.data.observe(viewLifecycleOwner) { response ->

            if (response is AnyResponse) {
                mActivity?.let { activity ->
                    activity.navController.navigate(R.id.nav_emp_dashboard)
                    response.sysMessage?.let {
                        displaySuccess(it)
                    }
                }
            } else if (response is ErrorResponse) {
                response.sysMessage?.let { displayError(it) }
            }
        }

        // The date holds the day, month and year in first, second and third, with the month
        // counted from 0 as Calendar counts it. A day and month of 0 mark an unset date, which
        // shows the placeholder text instead.
        viewModel.fromDate.observe(viewLifecycleOwner) { date ->
            if (date.first == 0 && date.second == 0) {
                binding?.etFromDate?.setText("${getString(R.string.choose_from_date)}")
            } else {
                strFromDate = formatDate(date)
                binding?.etFromDate?.setText("${strFromDate}")
                // The to-date comes back from the cache as field text, so it is checked against
                // the new from-date. It is kept only when it is on or after the from-date and
                // within the type's day limit; otherwise it is reset to unset.
                val toDate =mCache.toDate
                if (toDate.isNotEmpty()) {
                    if (toDate == getString(R.string.choose_to_date)) {
                        viewModel.setToDate(0, 0, 0)
                    } else {
                        // The cached text is read as day, month counted from 1, and year, split on
                        // '-'; text in any other shape makes the index or toInt throw.
                        val maxDate = toDate.split("-")
                        // Both calendars are set to midnight so the millisecond difference counts
                        // whole days.
                        val validMinDate = Calendar.getInstance()
                        validMinDate.set(Calendar.HOUR_OF_DAY, 0)
                        validMinDate.set(Calendar.MINUTE, 0)
                        validMinDate.set(Calendar.SECOND, 0)
                        validMinDate.set(Calendar.MILLISECOND, 0)
                        validMinDate.set(Calendar.YEAR, date.third)
                        validMinDate.set(Calendar.DAY_OF_MONTH, date.first)
                        validMinDate.set(Calendar.MONTH, date.second)

                        val validMaxDate = Calendar.getInstance()
                        validMaxDate.set(Calendar.HOUR_OF_DAY, 0)
                        validMaxDate.set(Calendar.MINUTE, 0)
                        validMaxDate.set(Calendar.SECOND, 0)
                        validMaxDate.set(Calendar.MILLISECOND, 0)
                        validMaxDate.set(Calendar.YEAR, maxDate[2].toInt())
                        validMaxDate.set(Calendar.DAY_OF_MONTH, maxDate[0].toInt())
                        validMaxDate.set(Calendar.MONTH, maxDate[1].toInt() - 1)

                        // A to-date earlier than the from-date is reset; for example a to-date of
                        // the 12th stays past a new from-date of the 13th and is cleared.
                        if (validMaxDate.timeInMillis >= validMinDate.timeInMillis) {

                            // calculating the difference in millliseconds
                            val differenceInMilliSeconds = abs(
                                validMinDate.timeInMillis - validMaxDate.timeInMillis
                            )

                            // calculating the difference in Days
                            val differenceInDays = TimeUnit.MILLISECONDS.toDays(
                                differenceInMilliSeconds
                            )

                            val leaveType = mCache.leaveType
                            // Example: from 10-03 and to 12-03 give 2 days. That is kept for
                            // ordinary types (limit 2) but reset for Restricted or WFH types
                            // (limit 1).
                            val max = if (leaveType.contains("Restricted") || leaveType.contains("WFH")) 1 else 2
                            if (differenceInDays > max) {
                                viewModel.setToDate(0, 0, 0)
                            } else {
                                // The kept date goes back through setToDate with the year first
                                // and the month turned back to 0-based, so the toDate observer
                                // redraws it.
                                viewModel.setToDate(maxDate[2].toInt(), maxDate[1].toInt() - 1, maxDate[0].toInt())
                            }
                        } else {
                            viewModel.setToDate(0, 0, 0)
                        }
                    }
                } else {
                    // An empty cache means no to-date text has been shown yet, so the to-date
                    // starts unset.
                    viewModel.setToDate(0, 0, 0)
                }
            }
        }

        // Shows the placeholder for an unset date and the formatted date otherwise; the etToDate
        // watcher then caches whatever text ends up in the field.
        viewModel.toDate.observe(viewLifecycleOwner) { date ->
            if (date.first == 0 && date.second == 0) {
                binding?.etToDate?.setText("${getString(R.string.choose_to_date)}")
            } else {
                strToDate = formatDate(date)
                binding?.etToDate?.setText("${strToDate}")
            }
        }
        // The time holds the hour, counted 0 to 23, and the minute in first and second; only
        // part-day types react. A value of (0, 0) means unset and puts both time fields back to
        // their placeholders.
        viewModel.startTime.observe(viewLifecycleOwner) { date ->
            val type = binding?.typeView?.text.toString()
            if (type.contains("Half") || type.contains("Short")) {
                if (date.first == 0 && date.second == 0) {
                    binding?.etStartTime?.setText("${getString(R.string.choose_start_time)}")
                    binding?.etEndTime?.setText("${getString(R.string.choose_end_time)}")
                } else {
                    // The start hour must be 9 or later for both types; Half also allows at most
                    // hour 14 and Short at most hour 16. A rejected time shows an error and leaves
                    // both fields as they were.
                    if (date.first < 9) {
                        displayError("Office hours start after 9 AM.")
                        return@observe
                    } else if (type.contains("Half")) {
                        if (date.first > 16) {
                            displayError("Office hours end after 5 PM.")
                            return@observe
                        } else if (date.first > 14) {
                            displayError("Please select Short Leave for up to 2 hours Leave.")
                            return@observe
                        }
                    }
                    if (type.contains("Short")) {
                        if (date.first > 16) {
                            displayError("Office hours end after 5 PM.")
                            return@observe
                        }
                    }
                    val start = formatTime(date)
                    binding?.etStartTime?.setText(start)
                    val minutes = date.second
                    // The end time is the start hour plus 4 for Half or plus 2 for Short, with the
                    // minutes kept only while the sum is below 17. Half from 12:15 ends at 16:15,
                    // Half from 13:30 ends at 17:00, and Short from 15:40 ends at 17:00.
                    if (type.contains("Half")) {
                        val sum = (date.first + 4)
                        val hour = if (sum < 17) sum else 17
                        // end time is capped at 17:00 sharp
                        val minute = if (sum < 17) minutes else 0
                        binding?.etEndTime?.let {
                            val end = formatTime(Pair(hour, minute))
                            it.setText(end)
                        }
                    } else if (type.contains("Short")) {
                        val sum = (date.first + 2)
                        val hour = if (sum < 17) sum else 17
                        val minute = if (sum < 17) minutes else 0
                        binding?.etEndTime?.let {
                            val end = formatTime(Pair(hour, minute))
                            it.setText(end)
                        }
                    }
                }
            }
        }

        // Copied only now, after the observers are registered, so later callers see the same
        // instance that the observers use.
        this.viewModel = viewModel
        // LiveData delivers values only once the view lifecycle has started, which happens after
        // this method returns, so the text watchers added below are in place before any observer
        // writes to the fields.
        fetchLeaves(viewModel)
        // Every tappable control shares one SingleClickListener, which dispatches on the view id.
        binding?.let { bind ->
            bind.liPhoto.setOnClickListener(singleClickListener)
            bind.lbPhoto.setOnClickListener(singleClickListener)
            bind.bSubmit.setOnClickListener(singleClickListener)
            bind.etFromDate.setOnClickListener(singleClickListener)
            bind.etToDate.setOnClickListener(singleClickListener)
            bind.etStartTime.setOnClickListener(singleClickListener)
            bind.etEndTime.setOnClickListener(singleClickListener)
            bind.typeView.setOnClickListener(singleClickListener)
            // The time fields start hidden; they appear only when a part-day type is picked or
            // restored in onResume.
            bind.headerStart.visibility=View.GONE
            bind.etStartTime.visibility=View.GONE
            bind.etEndTime.visibility=View.GONE
            // Each edit to the reason is cached, and onResume reads mCache.reason to refill the
            // field.
            bind.etReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mCache.save("reason",s.toString())
                }

            })
            // Each input is paired with the layout whose error submit or the pickers set.
            resetError(bind.typeView,bind.typeLayout)
            resetError(bind.etFromDate,bind.tilFromDate)
            resetError(bind.etToDate,bind.tilToDate)
            resetError(bind.etStartTime,bind.tilStartTime)
            resetError(bind.etEndTime,bind.tilEndTime)
            resetError(bind.etReason,bind.tilReason)
            // The chosen type is cached on every change; the from-date observer and onResume read
            // mCache.leaveType to pick the day limit and the layout.
            bind.typeView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mCache.save("leaveType",s.toString())
                }
            })
            // The from-date text is cached even when it is a placeholder, which is why onResume
            // compares the cached value with the placeholder text before parsing it.
            bind.etFromDate.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mCache.save("from_date",s.toString())
                }
            })
            // The to-date text is cached with saveToDate; the from-date observer reads
            // mCache.toDate when re-checking the range.
            bind.etToDate.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mCache.saveToDate(s.toString())
                }
            })
            // The cached start time is taken from the view-model value as "hour-minute", not from
            // the shown 12-hour text, so onResume can split it back into numbers.
            bind.etStartTime.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    this@ApplyLeaveFragment.viewModel.startTime.value?.let{
                        mCache.saveStartTime("${it.first}-${it.second}")
                    }
                }
            })
        }
    }

    /**
     * Requests leave types for mCache.typeFor and shows the spinner; base is made INVISIBLE rather
     * than GONE, so it keeps its space until the leave-type observer shows it again.
     */
    private fun fetchLeaves(viewModel: ApplyLeaveViewModel) {
        viewModel.getLeaveTypes(mCache.typeFor)
        binding?.let { bind ->
            bind.progressApplyLeave.visibility = View.VISIBLE
            bind.base.visibility = View.INVISIBLE
        }
    }

    /**
     * The photo label's text doubles as state. With the add text it opens the image source
     * chooser; with the remove text it shows the cached image full screen in a dialog that the
     * back view dismisses. Any other text does nothing.
     */
    private fun captureImage() {
        val imgPath = binding?.lbPhoto?.text
        if (imgPath?.toString()?.equals(getString(R.string.add_photo)) == true) {
            chooseImageSource(this, 6)
        } else if (binding?.lbPhoto?.text?.toString()?.equals(getString(R.string.remove_photo)) == true) {
            val dialog = Dialog(requireContext(), R.style.Theme_ONE)
            dialog.setContentView(R.layout.item_full_screen_image_viewer)
            val img = dialog.findViewById<ImageView>(R.id.imgFullScreenViewer)
            val back = dialog.findViewById<TextView>(R.id.imgBack)
            back.setOnClickListener {
                dialog.dismiss()
            }
            // Glide shows the placeholder while loading and also when the cached URI cannot be
            // loaded.
            val options = RequestOptions().placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
            Glide.with(requireContext()).setDefaultRequestOptions(options)
                .load(mCache.leaveImage)
                .into(img)
            dialog.show()
        }
    }

    /**
     * Refills the form from the cache on every resume, including when the screen returns from the
     * image picker. Part-day types restore the date text directly and the time through
     * setStartTime; other types restore the from-date through setFromDate, whose observer then
     * restores or clears the to-date.
     */
    override fun onResume() {
        super.onResume()
        val path = mCache.leaveImage
        if (path.isNotEmpty()) {
            binding?.lbPhoto?.text = getString(R.string.remove_photo)
            Uri.parse(path)?.let { uri ->
                binding?.liPhoto?.setLocalImage(uri)
            }
        }
        val leaveType= mCache.leaveType
        if(leaveType.isNotEmpty()){
            binding?.let { bind ->
                bind.typeView.setText(leaveType)
                if (leaveType.contains("Half") || leaveType.contains("Short")) {
                    bind.etToDate.visibility = View.GONE
                    bind.headerFrom.text=asterisk(getString(R.string.for_date_required))
                    bind.etFromDate.visibility=View.VISIBLE
                    val fromDate= mCache.fromDate
                    if(fromDate.isNotEmpty()) {
                        // The text is set directly without touching the view model's from-date;
                        // the watcher caches it again.
                        bind.etFromDate.setText(fromDate)
                    }else{
                        this@ApplyLeaveFragment.viewModel.setFromDate(0, 0, 0)
                    }
                    bind.etStartTime.visibility=View.VISIBLE
                    bind.etEndTime.visibility=View.VISIBLE
                    bind.headerStart.visibility=View.VISIBLE
                    val startTime= mCache.startTime
                    if(startTime.isNotEmpty()) {
                        if (startTime == getString(R.string.choose_start_time)) {
                            this@ApplyLeaveFragment.viewModel.setStartTime(0, 0)
                        } else {
                            // Cached by the start-time watcher as "hour-minute", so "14-30"
                            // becomes setStartTime(14, 30).
                            val time = startTime.split("-")
                            this@ApplyLeaveFragment.viewModel.setStartTime(
                                time[0].toInt(),
                                time[1].toInt()
                            )
                        }
                    }else{
                        this@ApplyLeaveFragment.viewModel.setStartTime(0, 0)
                    }
                } else {
                    val fromDate= mCache.fromDate
                    if(fromDate.isNotEmpty()) {
                        if (fromDate == getString(R.string.choose_from_date)) {
                            this@ApplyLeaveFragment.viewModel.setFromDate(0, 0, 0)
                            this@ApplyLeaveFragment.viewModel.setToDate(0, 0, 0)
                        } else {
                            // The cached text is day-month-year with the month counted from 1; day
                            // 10 of month 3 becomes setFromDate(year, 2, 10), since setFromDate
                            // takes the year, the 0-based month, then the day.
                            val minDate = fromDate.split("-")
                            viewModel.setFromDate(minDate[2].toInt(), minDate[1].toInt() - 1, minDate[0].toInt())
                        }
                    }else{
                        this@ApplyLeaveFragment.viewModel.setFromDate(0, 0, 0)
                    }
                }
            }
        }
        // The reason is restored whatever the type, and only when something was cached.
        val reason= mCache.reason
        if(reason.isNotEmpty()) {
            binding?.etReason?.setText(reason)
        }
    }

    /**
     * Handles each registered control by id. The end-time field is registered but matches no
     * branch, so its value comes only from the start-time observer.
     */
    private val singleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.type_view -> {
                    // Until the leave types arrive, tapping the type field does nothing.
                    if (types.isNotEmpty()) {
                        val adapter = ArrayAdapter<String>(
                            requireActivity(),
                            R.layout.support_simple_spinner_dropdown_item,
                            types
                        )
                        binding?.typeView?.let {
                            it.setAdapter(adapter)
                            it.showDropDown()
                            // The item listener is replaced each time the dropdown opens; it
                            // decides by the tapped row's text, not its position.
                            it.onItemClickListener =
                                AdapterView.OnItemClickListener { parent, view, position, id ->
                                    val t = (view as MaterialTextView).text
                                    // Part-day types get a full-width single date, show the time
                                    // fields and clear the start time. Other types split the row
                                    // in half between from-date and to-date, clear both dates and
                                    // hide the times.
                                    if (t.contains("Half") || t.contains("Short")) {
                                        binding?.let { bind ->
                                            val params = bind.tilFromDate.layoutParams as ConstraintLayout.LayoutParams
                                            params.matchConstraintPercentWidth=1.0f
                                            bind.tilFromDate.layoutParams=params
                                            bind.etToDate.visibility = View.GONE
                                            bind.headerFrom.text=asterisk(getString(R.string.for_date_required))
                                            bind.etFromDate.visibility=View.VISIBLE
                                            // This placeholder is the one submit checks for
                                            // part-day types, rather than choose_from_date.
                                            bind.etFromDate.setText(getString(R.string.choose_for_date))
                                            bind.etStartTime.visibility=View.VISIBLE
                                            bind.etEndTime.visibility=View.VISIBLE
                                            bind.headerStart.visibility=View.VISIBLE
                                            viewModel.setStartTime(0, 0)
                                        }
                                    } else {
                                        binding?.let { bind ->
                                            val params = bind.tilFromDate.layoutParams as ConstraintLayout.LayoutParams
                                            params.matchConstraintPercentWidth=0.5f
                                            bind.tilFromDate.layoutParams=params
                                            bind.headerFrom.text=asterisk(getString(R.string.from_date_required))
                                            bind.etFromDate.visibility=View.VISIBLE
                                            bind.etToDate.visibility=View.VISIBLE
                                            viewModel.setFromDate(0, 0, 0)
                                            viewModel.setToDate(0, 0, 0)
                                            bind.headerStart.visibility=View.GONE
                                            bind.etStartTime.visibility=View.GONE
                                            bind.etEndTime.visibility=View.GONE
                                        }
                                    }
                                }
                        }
                    }
                }

                // Checks the type first, then the type's date or time fields, then the reason,
                // then the image for the IT cadre. The first failure sets its error and returns
                // without sending anything.
                R.id.b_submit -> {
                    binding?.let { bind ->
                        val reason = bind.etReason.text.toString().trim()
                        val type = bind.typeView.text.toString()
                        val fromDate = bind.etFromDate.text.toString()
                        var toDate = bind.etToDate.text.toString()
                        var startTime = bind.etStartTime.text.toString()
                        var endTime = bind.etEndTime.text.toString()
                        if (type == getString(R.string.choose_type)) {
                            bind.typeLayout.error = getString(R.string.required_type)
                            return
                        }
                        if (type.contains("Short") || type.contains("Half")) {
                            if (fromDate == getString(R.string.choose_for_date)) {
                                bind.tilFromDate.error = getString(R.string.required_for_date)
                                return
                            } else if (startTime == getString(R.string.choose_start_time)) {
                                bind.tilStartTime.error = getString(R.string.required_start_time)
                                return
                            }
                            // a part-day leave ends on the day it starts
                            toDate = fromDate
                        } else {
                            if (fromDate == getString(R.string.choose_from_date)) {
                                bind.tilFromDate.error = getString(R.string.required_from_date)
                                return
                            } else if (toDate == getString(R.string.choose_to_date)) {
                                bind.tilToDate.error = getString(R.string.required_to_date)
                                return
                            }
                            // full-day leaves carry no times
                            startTime = ""
                            endTime = ""
                        }
                        if (reason.isEmpty()) {
                            bind.tilReason.error = getString(R.string.required_reason)
                            return
                        }
                        if (mCache.isITCadre() == "Y"&& mCache.leaveImage.isEmpty()) {
                            displayError("Please upload recommendation.")
                            return
                        }

                        // Both date texts are converted with toServerFormat just before sending;
                        // for part-day leave both come from the from-date text.
                        val strFromDate = fromDate.toServerFormat()
                        val strToDate = toDate.toServerFormat()

                        // For the IT cadre the cached image URI is read into a bitmap, resized to
                        // BITMAP_SIZE and encoded; if the bitmap or the resize is null, an empty
                        // string is sent. Other users always send an empty string.
                        val documentOne =  if (mCache.isITCadre() == "Y"){
                            MediaStore.Images.Media.getBitmap(
                                mActivity?.contentResolver,
                                Uri.parse(mCache.leaveImage)
                            )?.let { bitmapOne ->
                                bitmapOne.getResizedBitmap(BITMAP_SIZE)?.encodeImage() ?: ""

                            } ?: ""

                        }else{
                            ""
                        }

                        // The shown label is mapped with leaveToApi. The constructor arguments are
                        // positional, to-date before from-date, so their order must match
                        // LeaveApplyBody's parameters.
                        val leaveType = type.leaveToApi()
                        val postQueryParams = LeaveApplyBody(
                            mCache.empId,
                            strToDate,
                            leaveType,
                            reason,
                            strFromDate,
                            startTime,endTime,documentOne)
                        // The outcome arrives through the loading and data observers registered in
                        // onViewCreated.
                        viewModel.applyLeave(postQueryParams)
                    }
                }

                // Tapping the preview either opens the chooser or shows the full image, depending
                // on the label text.
                R.id.li_photo -> {
                    captureImage()
                }
                // Tapping the label either removes the photo or opens the chooser, again depending
                // on its text.
                R.id.lb_photo -> {
                    removeImage()
                }

                // A from-date can be picked only after a type has been chosen.
                R.id.et_from_date -> {
                    val type = binding?.typeView?.text.toString()
                    if (type == getString(R.string.choose_type)) {
                        binding?.typeLayout?.error = getString(R.string.required_type)
                        return
                    }

                    // calendar object for current instance
                    val currentInstance = Calendar.getInstance()

                    // a callback in Date Picker Dialog
                    val callback =
                        DateListener(
                            viewModel,
                            1
                        )

                    // creating a Date picker dialog
                    val datePickerDialog = DatePickerDialog(
                        requireContext(),
                        callback,
                        currentInstance.get(Calendar.YEAR),
                        currentInstance.get(Calendar.MONTH),
                        currentInstance.get(Calendar.DAY_OF_MONTH)
                    )
                    // setting minimum date one month before now
                    currentInstance.add(Calendar.MONTH, -1)
                    datePickerDialog.datePicker.minDate = currentInstance.time.time
                    // setting max date one month from now
                    currentInstance.add(Calendar.MONTH, 2)
                    // The two months are counted from the value already moved back one month, so
                    // the range ends one month after today. On the 15th, the picker runs from the
                    // 15th of the previous month to the 15th of the next.
                    datePickerDialog.datePicker.maxDate = currentInstance.time.time
                    datePickerDialog.show()
                }
                // A to-date needs a type and a chosen from-date; the dialog opens at the current
                // to-date value of the view model.
                R.id.et_to_date -> {
                    val type = binding?.typeView?.text.toString()
                    val fromDate = binding?.etFromDate?.text.toString()
                    if (type == getString(R.string.choose_type)) {
                        binding?.typeLayout?.error = getString(R.string.required_type)
                        return
                    } else if (fromDate == getString(R.string.choose_from_date)) {
                        binding?.tilFromDate?.error = getString(R.string.required_from_date)
                        return
                    }
                    viewModel.toDate.value?.let { date ->
                        // a callback in Date Picker Dialog
                        val callback =
                            DateListener(
                                viewModel,
                                2
                            )

                        // creating a Date picker dialog
                        val datePickerDialog = DatePickerDialog(
                            requireContext(),
                            callback,
                            date.third,
                            date.second,
                            date.first
                        )
                        // The from-date text is read as day-month-year with the month counted from
                        // 1; the minimum keeps the current time of day.
                        val minDate = fromDate.split("-")
                        val validMinDate = Calendar.getInstance()
                        validMinDate.set(Calendar.DAY_OF_MONTH, minDate[0].toInt())
                        validMinDate.set(Calendar.MONTH, minDate[1].toInt() - 1)
                        validMinDate.set(Calendar.YEAR, minDate[2].toInt())

                        // setting minimum day to the from date
                        datePickerDialog.datePicker.minDate = validMinDate.time.time
                        // The maximum is the from-date plus days: starting from the 10th,
                        // Restricted Holiday and WFH allow up to the 11th, and other types up to
                        // the 12th.
                        if (binding?.typeView?.text.toString().contains("Restricted Holiday") || binding?.typeView?.text.toString().contains("WFH")) {
                            validMinDate.add(Calendar.DAY_OF_MONTH, 1)
                        } else {
                            validMinDate.add(Calendar.DAY_OF_MONTH, 2)
                        }

                        // setting max date one or two days after the from date
                        datePickerDialog.datePicker.maxDate = validMinDate.time.time
                        datePickerDialog.show()
                    }
                }
                // Only part-day types open the picker. An unset time opens it at the current clock
                // time and a set one at the chosen time, both in 12-hour view.
                R.id.et_start_time -> {
                    val type = binding?.typeView?.text.toString()
                    if (type == getString(R.string.choose_type)) {
                        binding?.typeLayout?.error = getString(R.string.required_type)
                        return
                    }
                    if (type.contains("Half") || type.contains("Short")) {
                        viewModel.startTime.value?.let { time ->
                            if (time.first == 0 && time.second == 0) {
                                // calendar object for current instance
                                val currentInstance = Calendar.getInstance()

                                // a callback in Time Picker Dialog
                                val timeListener =
                                    TimeListener(
                                        viewModel,
                                        1
                                    )

                                // creating a Time picker dialog
                                val datePickerDialog = TimePickerDialog(
                                    requireContext(),
                                    timeListener,
                                    currentInstance.get(Calendar.HOUR_OF_DAY),
                                    currentInstance.get(Calendar.MINUTE),
                                    false
                                )
                                datePickerDialog.show()
                            } else {
                                val timeListener =
                                    TimeListener(
                                        viewModel,
                                        1
                                    )
                                val datePickerDialog =
                                    TimePickerDialog(requireContext(), timeListener, time.first, time.second, false)
                                datePickerDialog.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With the remove text, clears the cached photo and resets the label and preview through
     * removePhoto; with any other text it opens the chooser, as captureImage does.
     */
    private fun removeImage() {
        val clickedText = binding?.lbPhoto?.text
        if (clickedText?.toString()?.equals(getString(R.string.remove_photo)) == true) {
            mCache.clearLeavePhoto()
            mActivity?.let { saf ->
                binding?.lbPhoto?.let { txt ->
                    txt.removePhoto(saf, binding?.liPhoto)
                }
            }
        } else {
            chooseImageSource(this, 6)
        }
    }

    /**
     * Only the leave-image request is handled: on success the picked URI string is cached under
     * "leavePhoto", and result code 64 shows the picker's error as a toast. The result arrives
     * before onResume, which then reads mCache.leaveImage to set the label and preview.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APPLY_LEAVE_IMAGE_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.toString()?.let {
                    mCache.save("leavePhoto", it)
                }
            } else if (resultCode == 64) {
                showToast(ImagePicker.getError(data))
            }
        }
    }

}
