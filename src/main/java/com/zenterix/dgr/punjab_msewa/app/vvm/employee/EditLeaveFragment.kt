/*
 * Edits a leave the employee has already applied for, using the apply-leave form. On view creation
 * the fragment observes the view model's LiveData, which supplies leave types, loading state, the
 * result, the from and to dates and the start time. It then requests the leave types and copies
 * the bundle's leave into the form, but only when no row id is cached yet. Every field change is
 * written to AppCache edit keys. onResume reads those keys back after the photo picker returns and
 * pushes the dates and time through the view model again, so the observers re-check them. submit
 * validates the fields in a fixed order, reads and encodes any new photo on the injected executor,
 * and sends one LeaveUpdateBody.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textview.MaterialTextView
import com.inderbagga.imagepicker.ImagePicker
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.converter.leaveForApp
import com.zenterix.dgr.punjab_msewa.app.data.converter.leaveToApi
import com.zenterix.dgr.punjab_msewa.app.data.listener.DateListener
import com.zenterix.dgr.punjab_msewa.app.data.listener.TimeListener
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveTypeResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveUpdateBody
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.resetError
import com.zenterix.dgr.punjab_msewa.core.extensions.BITMAP_SIZE
import com.zenterix.dgr.punjab_msewa.core.extensions.EDIT_LEAVE_IMAGE_REQ_CODE
import com.zenterix.dgr.punjab_msewa.core.extensions.asterisk
import com.zenterix.dgr.punjab_msewa.core.extensions.chooseImageSource
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.displaySuccess
import com.zenterix.dgr.punjab_msewa.core.extensions.formatDate
import com.zenterix.dgr.punjab_msewa.core.extensions.formatTime
import com.zenterix.dgr.punjab_msewa.core.extensions.toServerFormat
import com.zenterix.dgr.punjab_msewa.core.utils.SingleClickListener
import com.zenterix.dgr.punjab_msewa.core.utils.encodeImage
import com.zenterix.dgr.punjab_msewa.core.utils.getResizedBitmap
import com.zenterix.dgr.punjab_msewa.core.utils.hideKeyboard
import com.zenterix.dgr.punjab_msewa.core.utils.removePhoto
import com.zenterix.dgr.punjab_msewa.core.utils.setAllEnabled
import com.zenterix.dgr.punjab_msewa.core.utils.setLocalImage
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import com.zenterix.dgr.punjab_msewa.databinding.AttFmLeaveApplyBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

/**
 * Edits a leave the employee applied for, on the same form as applying. The leave comes in the
 * bundle from the leave list (id, from_date, to_date, start_time, leave_type, remarks,
 * approvalLetter); the form's fields are kept in the edit keys of AppCache so they survive the
 * photo picker, and the change is sent with EditLeaveViewModel.editLeave.
 */
@AndroidEntryPoint
class EditLeaveFragment : Hilt_EditLeaveFragment(R.layout.att_fm_leave_apply) {

    // Not private: EditLeaveDelayedTask sets the to date through it.
    lateinit var viewModel: EditLeaveViewModel
    /**
     * Cleared in onDestroyView, so observers and posted callbacks that run later reach the views
     * only through null-safe calls.
     */
    private var binding: AttFmLeaveApplyBinding? = null
    private var mActivity: MSewaActivity? = null
    /**
     * Leave type names in server order, rebuilt on each successful leaveType response; while it is
     * empty, tapping the type field does nothing.
     */
    private val types = mutableListOf<String>()

    /**
     * Holds the edit keys (type, dates, start time, reason, photo, row id) that carry the form
     * across the image picker and view recreation.
     */
    @Inject
    lateinit var mCache: AppCache

    /**
     * Runs the photo decoding and encoding in submit so it does not block the main thread.
     */
    @Inject
    lateinit var executorService: ExecutorService

    // The letter already on the leave (an image address); empty when there is none.
    private var approvalLetter = ""

    /**
     * Dropping the views here makes late responses and executor posts skip the UI instead of
     * touching a destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mActivity = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The layout is already inflated from the id passed to the base constructor, so the
        // binding only binds to it.
        binding = AttFmLeaveApplyBinding.bind(v)
        mActivity = activity as MSewaActivity
        // Read on every view creation, so the earlier letter is offered again after recreation.
        approvalLetter = arguments?.getString("approvalLetter").orEmpty()
        // Only IT cadre users see the image section, and only they need a recommendation.
        if (mCache.isITCadre() == "Y") {
            binding?.imageLayout?.visibility = View.VISIBLE
        }
        // Scoped to this fragment, so the loaded types and chosen dates survive a configuration
        // change.
        viewModel = ViewModelProvider(this)[EditLeaveViewModel::class.java]

        // Each leave-type response hides the progress bar; an error turns the message view into a
        // retry button that calls fetchLeaves again.
        viewModel.leaveType.observe(viewLifecycleOwner) { response ->
            binding?.progressApplyLeave?.visibility = View.GONE
            if (response is ErrorResponse) {
                binding?.message?.let { msg ->
                    msg.text = response.sysMessage
                    msg.visibility = View.VISIBLE
                    msg.setOnClickListener { fetchLeaves() }
                }
            } else if (response is LeaveTypeResponse) {
                response.data?.let { data ->
                    types.clear()
                    for (i in data) {
                        types.add(i.text)
                    }
                    // An empty list counts as a failure, so the form stays invisible and the
                    // message offers a retry.
                    if (types.isEmpty()) {
                        binding?.message?.let { msg ->
                            msg.text = "Error while getting Leave Types."
                            msg.visibility = View.VISIBLE
                            msg.setOnClickListener { fetchLeaves() }
                        }
                    } else {
                        // The form was made invisible by fetchLeaves and appears only once there
                        // are types to choose from.
                        binding?.base?.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Fires around every request, both the type fetch and the edit.
        viewModel.loading.observe(viewLifecycleOwner) { state ->
            binding?.let { bind ->
                if (state) {
                    bind.message.visibility = View.GONE
                    hideKeyboard()
                }
                // The form is disabled during a request, so it cannot be sent twice.
                bind.base.setAllEnabled(!state)
                bind.progressApplyLeave.visibility = if (state) View.VISIBLE else View.GONE
            }
        }
        // On success the user is sent back to the leave list; an error response leaves the form
        // filled so it can be sent again.
        viewModel.data.observe(viewLifecycleOwner, EditLeaveObserverAdapter { response ->
            if (response is AnyResponse) {
                // Back to the leave list, where the changed leave shows, then the server's message.
                mActivity?.let { activity ->
                    activity.navController.navigate(R.id.nav_leave)
                    response.sysMessage?.let { displaySuccess(it) }
                }
            } else if (response is ErrorResponse) {
                response.sysMessage?.let { displayError(it) }
            }
        })

        // Dates arrive as (day, zero-based month, year); a day and month of 0 mean unset. Each new
        // from date re-checks the to date, because the allowed span is measured from it.
        viewModel.fromDate.observe(viewLifecycleOwner) { date ->
            if (date.first == 0 && date.second == 0) {
                binding?.etFromDate?.setText(getString(R.string.choose_from_date))
            } else {
                binding?.etFromDate?.setText(date.formatDate())
                // Holds the to field's text as last written by its text watcher, which can be the
                // placeholder.
                val toDate = mCache.getEditToDate()
                if (toDate.isNotEmpty()) {
                    if (toDate == getString(R.string.choose_to_date)) {
                        viewModel.setToDate(0, 0, 0)
                    } else {
                        // The cached to date is the field's day-month-year text. It is kept only
                        // while it is still valid against the new from date.
                        val maxDate = toDate.split("-")
                        // Midnight of the from date, so whole-day differences come out exact.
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

                        // Example: from day 10 and a cached to date of day 12 in the same month
                        // give 2 days. That is kept for most types, but reset for Restricted or
                        // WFH, whose limit is 1. A to date before the from date is always reset.
                        if (validMaxDate.timeInMillis >= validMinDate.timeInMillis) {
                            val differenceInDays = TimeUnit.MILLISECONDS.toDays(
                                abs(validMinDate.timeInMillis - validMaxDate.timeInMillis)
                            )
                            val leaveType = mCache.getEditLeaveType()
                            // Restricted holiday and WFH allow a shorter span than other types.
                            val max = if (leaveType.contains("Restricted") || leaveType.contains("WFH")) 1 else 2
                            if (differenceInDays > max) {
                                viewModel.setToDate(0, 0, 0)
                            } else {
                                // The setter takes year, zero-based month, day, the reverse of the
                                // cached day-month-year text.
                                viewModel.setToDate(maxDate[2].toInt(), maxDate[1].toInt() - 1, maxDate[0].toInt())
                            }
                        } else {
                            viewModel.setToDate(0, 0, 0)
                        }
                    }
                } else {
                    // With nothing cached, a new from date leaves the to date unset.
                    viewModel.setToDate(0, 0, 0)
                }
            }
        }

        viewModel.toDate.observe(viewLifecycleOwner) { date ->
            if (date.first == 0 && date.second == 0) {
                binding?.etToDate?.setText(getString(R.string.choose_to_date))
            } else {
                binding?.etToDate?.setText(date.formatDate())
            }
        }
        // Pairs are (hour, minute) on the 24-hour clock. Only part-day types react. A rejected
        // start shows an error, and both time fields keep their previous text.
        viewModel.startTime.observe(viewLifecycleOwner) { date ->
            val type = binding?.typeView?.text.toString()
            if (type.contains("Half") || type.contains("Short")) {
                if (date.first == 0 && date.second == 0) {
                    binding?.etStartTime?.setText(getString(R.string.choose_start_time))
                    binding?.etEndTime?.setText(getString(R.string.choose_end_time))
                } else {
                    // Half-day starts are accepted for hours 9 to 14, short leave for 9 to 16.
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
                    binding?.etStartTime?.setText(date.formatTime())
                    // Half day ends four hours after the start and short leave two, never later
                    // than 17:00.
                    val sum = date.first + if (type.contains("Half")) 4 else 2
                    val hour = if (sum < 17) sum else 17
                    val minute = if (sum < 17) date.second else 0
                    binding?.etEndTime?.setText(Pair(hour, minute).formatTime())
                }
            }
        }

        // Requested before the listeners are attached, so the type dropdown has data as soon as
        // possible.
        fetchLeaves()
        binding?.let { bind ->
            bind.liPhoto.setOnClickListener(singleClickListener)
            bind.lbPhoto.setOnClickListener(singleClickListener)
            bind.bSubmit.setOnClickListener(singleClickListener)
            bind.etFromDate.setOnClickListener(singleClickListener)
            bind.etToDate.setOnClickListener(singleClickListener)
            bind.etStartTime.setOnClickListener(singleClickListener)
            bind.etEndTime.setOnClickListener(singleClickListener)
            bind.typeView.setOnClickListener(singleClickListener)
            // Time fields stay hidden until a part-day type is shown by fillForm, onResume or the
            // dropdown.
            bind.headerStart.visibility = View.GONE
            bind.etStartTime.visibility = View.GONE
            bind.etEndTime.visibility = View.GONE
            // Each field is written to the edit keys as it changes, so onResume can refill the
            // form after the photo picker.
            bind.etReason.doAfterTextChanged {
                mCache.save(AppCache.SP_EDIT_REASON, it.toString())
            }
            bind.typeView.resetError(bind.typeLayout)
            bind.etFromDate.resetError(bind.tilFromDate)
            bind.etToDate.resetError(bind.tilToDate)
            bind.etStartTime.resetError(bind.tilStartTime)
            bind.etEndTime.resetError(bind.tilEndTime)
            bind.etReason.resetError(bind.tilReason)
            // The type text is cached as it changes, including when fillForm or onResume sets it.
            bind.typeView.doAfterTextChanged {
                mCache.save(AppCache.SP_ELT, it.toString())
            }
            // The field's display text is cached as-is, placeholder included; onResume and the
            // to-date check parse it as day-month-year.
            bind.etFromDate.doAfterTextChanged {
                mCache.saveEditFromDate(it.toString())
            }
            bind.etToDate.doAfterTextChanged {
                mCache.saveEditToDate(it.toString())
            }
            bind.etStartTime.doAfterTextChanged {
                // Kept as "hour-minute" from the view model, as onResume splits it on "-".
                viewModel.startTime.value?.let { time ->
                    mCache.saveEditStartTime("${time.first}-${time.second}")
                }
            }

            // The leave is copied into the form only on arrival from the list, which clears the
            // edit keys; later the form comes back from those keys.
            arguments?.let { bundle ->
                if (mCache.getRowId().isEmpty()) {
                    // fillForm saves the row id first, so a later view creation restores the form
                    // from the cache instead of overwriting it with the bundle.
                    fillForm(bundle, bind)
                }
            }
        }
    }

    private fun fillForm(bundle: Bundle, bind: AttFmLeaveApplyBinding) {
        // Also the rowId that submit sends, identifying which leave is being changed.
        mCache.saveRowId(bundle.getString("id").orEmpty())
        // The server's leave type name is converted for display; setting the text also caches it
        // through the type watcher.
        val type = bundle.getString("leave_type").orEmpty().leaveForApp()
        bind.typeView.setText(type)
        bind.etReason.setText(bundle.getString("remarks").orEmpty())
        // Fields are arranged for the type before any date or time is set, so the start-time
        // observer sees a part-day type and accepts the time.
        showFieldsFor(type, bind)
        // Dates come as day/month/year; the view model takes a zero-based month.
        bundle.getString("from_date")?.let { from ->
            val date = from.split("/")
            // Example: "05/03/Y" gives setFromDate(Y, 2, 5).
            viewModel.setFromDate(date[2].toInt(), date[1].toInt() - 1, date[0].toInt())
        }
        // start_time is "hour:minute" on the 24-hour clock, empty for full-day leaves.
        bundle.getString("start_time")?.takeIf { it.isNotEmpty() }?.let { start ->
            val time = start.split(":")
            // Example: "14:30" gives setStartTime(14, 30); the observer then fills the end time
            // from it.
            viewModel.setStartTime(time[0].toInt(), time[1].toInt())
        }
        // The from-date observer resets the to date, so the leave's own to date is set after it.
        Handler(Looper.getMainLooper()).postDelayed(EditLeaveDelayedTask(bundle, this), 500)
    }

    /**
     * A part-day leave has one date and a start time; other types have from and to dates.
     */
    private fun showFieldsFor(type: CharSequence, bind: AttFmLeaveApplyBinding) {
        // The changed params are set back on the view so the new width percentage takes effect.
        val params = bind.tilFromDate.layoutParams as ConstraintLayout.LayoutParams
        if (type.contains("Half") || type.contains("Short")) {
            // With the to date hidden, the single date field takes the whole row.
            params.matchConstraintPercentWidth = 1.0f
            bind.tilFromDate.layoutParams = params
            bind.etToDate.visibility = View.GONE
            bind.headerFrom.text = getString(R.string.for_date_required).asterisk()
            bind.etFromDate.visibility = View.VISIBLE
            bind.etStartTime.visibility = View.VISIBLE
            bind.etEndTime.visibility = View.VISIBLE
            bind.headerStart.visibility = View.VISIBLE
        } else {
            // From and to dates share the row equally.
            params.matchConstraintPercentWidth = 0.5f
            bind.tilFromDate.layoutParams = params
            bind.headerFrom.text = getString(R.string.from_date_required).asterisk()
            bind.etFromDate.visibility = View.VISIBLE
            bind.etToDate.visibility = View.VISIBLE
            bind.headerStart.visibility = View.GONE
            bind.etStartTime.visibility = View.GONE
            bind.etEndTime.visibility = View.GONE
        }
    }

    private fun fetchLeaves() {
        // The leave types are requested for the category held in the cache's typeFor.
        viewModel.getLeaveTypes(mCache.typeFor)
        binding?.let { bind ->
            bind.progressApplyLeave.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the layout's space while loading.
            bind.base.visibility = View.INVISIBLE
        }
    }

    private fun captureImage() {
        val label = binding?.lbPhoto?.text?.toString()
        // With no new photo a tap picks one; with one attached a tap shows it full screen.
        if (label == getString(R.string.add_photo)) {
            // The label text is the state: it reads add_photo until a picked path is cached, and
            // onResume then switches it to remove_photo.
            chooseImageSource(7)
        } else if (label == getString(R.string.remove_photo)) {
            val dialog = Dialog(requireContext(), R.style.Theme_ONE)
            dialog.setContentView(R.layout.item_full_screen_image_viewer)
            val img = dialog.findViewById<ImageView>(R.id.imgFullScreenViewer)
            val back = dialog.findViewById<TextView>(R.id.imgBack)
            back.setOnClickListener {
                dialog.dismiss()
            }
            val options = RequestOptions().placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
            // Loads the cached picked image, not the earlier letter; the placeholder shows if
            // loading fails.
            Glide.with(requireContext()).setDefaultRequestOptions(options)
                .load(mCache.getEditLeaveImage())
                .into(img)
            dialog.show()
        }
    }

    private fun removeImage() {
        if (binding?.lbPhoto?.text?.toString() == getString(R.string.remove_photo)) {
            // Only the newly picked photo is forgotten; approvalLetter is untouched, so the
            // earlier letter still satisfies the check in submit.
            mCache.clearEditLeavePhoto()
            mActivity?.let { saf ->
                binding?.lbPhoto?.removePhoto(saf, binding?.liPhoto)
            }
        } else {
            // Without a picked photo, this label also opens the picker.
            chooseImageSource(7)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored here.
        if (requestCode == EDIT_LEAVE_IMAGE_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the address is kept here; onResume shows the photo.
                data?.data?.toString()?.let {
                    mCache.save(AppCache.SP_ELP, it)
                }
            } else if (resultCode == 64) {
                // For result code 64, the picker's error text is shown; any other non-OK result is
                // ignored.
                showToast(ImagePicker.getError(data))
            }
        }
    }

    /**
     * Runs after onViewCreated and again when the picker closes, refilling the form from the edit
     * keys.
     */
    override fun onResume() {
        super.onResume()
        val path = mCache.getEditLeaveImage()
        // A picked photo takes precedence over the earlier letter on screen.
        if (path.isNotEmpty()) {
            binding?.lbPhoto?.text = getString(R.string.remove_photo)
            binding?.liPhoto?.setLocalImage(Uri.parse(path))
        } else if (approvalLetter.isNotEmpty()) {
            // The letter sent with the leave is shown until a new one is picked.
            binding?.liPhoto?.let {
                Glide.with(this).load(approvalLetter).placeholder(R.drawable.ic_insert_photo).into(it)
            }
        }
        val leaveType = mCache.getEditLeaveType()
        if (leaveType.isNotEmpty()) {
            binding?.let { bind ->
                bind.typeView.setText(leaveType)
                showFieldsFor(leaveType, bind)
                // A part-day date is put straight into the field, not sent through the view model,
                // so the from-date observer does not touch the to date.
                if (leaveType.contains("Half") || leaveType.contains("Short")) {
                    val fromDate = mCache.getEditFromDate()
                    if (fromDate.isNotEmpty()) {
                        bind.etFromDate.setText(fromDate)
                    } else {
                        viewModel.setFromDate(0, 0, 0)
                    }
                    val startTime = mCache.getEditStartTime()
                    // The cached start is "hour-minute", for example "14-30", so a cached
                    // placeholder or empty value resets the time instead of failing to parse.
                    if (startTime.isNotEmpty() && startTime != getString(R.string.choose_start_time)) {
                        val time = startTime.split("-")
                        viewModel.setStartTime(time[0].toInt(), time[1].toInt())
                    } else {
                        viewModel.setStartTime(0, 0)
                    }
                } else {
                    // Sending the full-day from date through the view model makes its observer
                    // re-check the cached to date against it.
                    val fromDate = mCache.getEditFromDate()
                    if (fromDate.isNotEmpty() && fromDate != getString(R.string.choose_from_date)) {
                        // Cached as day-month-year text, passed as year, zero-based month, day.
                        val minDate = fromDate.split("-")
                        viewModel.setFromDate(minDate[2].toInt(), minDate[1].toInt() - 1, minDate[0].toInt())
                    } else {
                        viewModel.setFromDate(0, 0, 0)
                        viewModel.setToDate(0, 0, 0)
                    }
                }
            }
        }
        val reason = mCache.getEditReason()
        if (reason.isNotEmpty()) {
            binding?.etReason?.setText(reason)
        }
    }

    /**
     * A single listener serves every clickable view in the form, dispatching on the view id.
     */
    private val singleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.type_view -> {
                    // The list opens only once leave types have loaded.
                    if (types.isNotEmpty()) {
                        // The adapter is rebuilt on each tap from the current types list.
                        val adapter = ArrayAdapter(
                            requireActivity(),
                            R.layout.support_simple_spinner_dropdown_item,
                            types
                        )
                        binding?.typeView?.let {
                            it.setAdapter(adapter)
                            it.showDropDown()
                            it.onItemClickListener =
                                AdapterView.OnItemClickListener { _, view, _, _ ->
                                    val t = (view as MaterialTextView).text
                                    binding?.let { bind ->
                                        showFieldsFor(t, bind)
                                        // A changed type starts its dates and time afresh.
                                        if (t.contains("Half") || t.contains("Short")) {
                                            // The part-day date field is reset to its placeholder,
                                            // and setStartTime(0, 0) makes the observer restore
                                            // both time placeholders.
                                            bind.etFromDate.setText(getString(R.string.choose_for_date))
                                            viewModel.setStartTime(0, 0)
                                        } else {
                                            viewModel.setFromDate(0, 0, 0)
                                            viewModel.setToDate(0, 0, 0)
                                        }
                                    }
                                }
                        }
                    }
                }

                R.id.b_submit -> submit()

                R.id.li_photo -> captureImage()

                R.id.lb_photo -> removeImage()

                // The picker is refused until a type is chosen, because the type decides which
                // date fields apply.
                R.id.et_from_date -> {
                    val type = binding?.typeView?.text.toString()
                    if (type == getString(R.string.choose_type)) {
                        binding?.typeLayout?.error = getString(R.string.required_type)
                        return
                    }
                    // The picker opens on today; the chosen date reaches the view model through
                    // DateListener.
                    val currentInstance = Calendar.getInstance()
                    val datePickerDialog = DatePickerDialog(
                        requireContext(),
                        DateListener(viewModel, 1),
                        currentInstance.get(Calendar.YEAR),
                        currentInstance.get(Calendar.MONTH),
                        currentInstance.get(Calendar.DAY_OF_MONTH)
                    )
                    // From one month back to one month ahead.
                    currentInstance.add(Calendar.MONTH, -1)
                    // Today minus one month, then plus two, sets both ends of the range.
                    datePickerDialog.datePicker.minDate = currentInstance.time.time
                    currentInstance.add(Calendar.MONTH, 2)
                    datePickerDialog.datePicker.maxDate = currentInstance.time.time
                    datePickerDialog.show()
                }
                R.id.et_to_date -> {
                    val type = binding?.typeView?.text.toString()
                    // This is display text in day-month-year form, which is split below to get the
                    // minimum date.
                    val fromDate = binding?.etFromDate?.text.toString()
                    if (type == getString(R.string.choose_type)) {
                        binding?.typeLayout?.error = getString(R.string.required_type)
                        return
                    } else if (fromDate == getString(R.string.choose_from_date)) {
                        binding?.tilFromDate?.error = getString(R.string.required_from_date)
                        return
                    }
                    // With no to-date value yet in the view model, no picker opens.
                    viewModel.toDate.value?.let { date ->
                        // An unset to date opens the picker at the from date.
                        val minDate = fromDate.split("-")
                        val validMinDate = Calendar.getInstance()
                        validMinDate.set(Calendar.DAY_OF_MONTH, minDate[0].toInt())
                        validMinDate.set(Calendar.MONTH, minDate[1].toInt() - 1)
                        validMinDate.set(Calendar.YEAR, minDate[2].toInt())
                        val datePickerDialog = if (date.first == 0 && date.second == 0) {
                            DatePickerDialog(
                                requireContext(),
                                DateListener(viewModel, 2),
                                validMinDate.get(Calendar.YEAR),
                                validMinDate.get(Calendar.MONTH),
                                validMinDate.get(Calendar.DAY_OF_MONTH)
                            )
                        } else {
                            DatePickerDialog(
                                requireContext(),
                                DateListener(viewModel, 2),
                                date.third,
                                date.second,
                                date.first
                            )
                        }
                        // Example: with a from date on day 10, WFH allows up to day 11 and other
                        // types up to day 12.
                        datePickerDialog.datePicker.minDate = validMinDate.time.time
                        // Up to one day after the from date for restricted holiday or WFH, two
                        // otherwise.
                        if (type.contains("Restricted Holiday") || type.contains("WFH")) {
                            validMinDate.add(Calendar.DAY_OF_MONTH, 1)
                        } else {
                            validMinDate.add(Calendar.DAY_OF_MONTH, 2)
                        }
                        datePickerDialog.datePicker.maxDate = validMinDate.time.time
                        datePickerDialog.show()
                    }
                }
                // Only part-day types pick a start time; the dialog shows a 12-hour clock, while
                // the view model keeps 24-hour values.
                R.id.et_start_time -> {
                    val type = binding?.typeView?.text.toString()
                    if (type == getString(R.string.choose_type)) {
                        binding?.typeLayout?.error = getString(R.string.required_type)
                        return
                    }
                    if (type.contains("Half") || type.contains("Short")) {
                        // Opens at the chosen start, or at the clock time when none is set.
                        viewModel.startTime.value?.let { time ->
                            val current = Calendar.getInstance()
                            val unset = time.first == 0 && time.second == 0
                            TimePickerDialog(
                                requireContext(),
                                TimeListener(viewModel, 1),
                                if (unset) current.get(Calendar.HOUR_OF_DAY) else time.first,
                                if (unset) current.get(Calendar.MINUTE) else time.second,
                                false
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private fun submit() {
        val bind = binding ?: return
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
        // Checks stop at the first failure, in the order type, dates, start time, reason, letter.
        if (type.contains("Short") || type.contains("Half")) {
            // Part-day types check against the for-date placeholder, which the dropdown puts into
            // the field.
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
        // This is the cached address of a newly picked image; it is empty when none has been
        // picked.
        val photo = mCache.getEditLeaveImage()
        // The letter already on the leave counts; a new one replaces it.
        if (mCache.isITCadre() == "Y" && photo.isEmpty() && approvalLetter.isEmpty()) {
            displayError("Please upload recommendation.")
            return
        }
        // Both dates are display text and are converted for the server here; for part-day leaves
        // they are the same day.
        val strFromDate = fromDate.toServerFormat()
        val strToDate = toDate.toServerFormat()
        val leaveType = type.leaveToApi()
        // Taken on the main thread, so the background task does not need the activity.
        val resolver = requireActivity().contentResolver
        // The earlier letter is never re-sent, because base64 carries only a newly picked photo.
        val sendPhoto = mCache.isITCadre() == "Y" && photo.isNotEmpty()

        // The picked photo is read and encoded off the main thread; the body carries an empty
        // string when there is no new photo.
        executorService.execute {
            // Decode, resize to BITMAP_SIZE, then encode; any failure on the way gives an empty
            // string.
            val document = if (sendPhoto) {
                try {
                    MediaStore.Images.Media.getBitmap(resolver, Uri.parse(photo))
                        ?.getResizedBitmap(BITMAP_SIZE)?.encodeImage() ?: ""
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }
            // A picked photo that cannot be read stops the edit; the message is posted to the main
            // thread and shown only while the fragment is still added.
            if (sendPhoto && document.isEmpty()) {
                Handler(Looper.getMainLooper()).post {
                    if (isAdded) displayError("Could not read the selected photo.")
                }
                return@execute
            }
            // Called on the executor thread; rowId is the id that fillForm cached from the bundle.
            viewModel.editLeave(
                LeaveUpdateBody(
                    employeeId = mCache.empId,
                    endDate = strToDate,
                    leaveType = leaveType,
                    remarks = reason,
                    rowId = mCache.getRowId(),
                    startDate = strFromDate,
                    timeFrom = startTime,
                    base64 = document,
                    timeTo = endTime
                )
            )
        }
    }
}
