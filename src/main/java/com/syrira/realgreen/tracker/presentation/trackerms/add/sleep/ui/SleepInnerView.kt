/*
 * Hosts an editable sleep entry made of bed time, rise time and a star quality rating, and keeps
 * all of its state in a SleepInnerPresenter that this view drives and is driven by. A tap on
 * either time row opens a date picker and then a time picker; the combined result goes to the
 * presenter and both rows are refreshed from its formatted text. The presenter calls back through
 * the SleepInnerMvpView methods to fill fields, toggle the delete button and hand results to
 * submitTrackerListener. Callers must supply a FragmentManager before any picker can appear, and
 * should call initWithData before the user interacts.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui

import android.content.Context
import android.content.DialogInterface
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.brisavio.models.tracker.SleepTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.tool.TofuDatePickerDialog
import com.syrira.realgreen.core.tool.TofuTimePickerDialog
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewInnerSleepTrackerBinding
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.presenter.SleepInnerPresenter

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SleepInnerView : LinearLayout, SleepInnerMvpView {

    /**
     * Assigned in inflate, which every constructor calls, so it is set before any other member
     * reads it.
     */
    private lateinit var viewSleepTrackerBinding: ViewInnerSleepTrackerBinding

    var submitTrackerListener: SleepTrackerCreateListener? = null

    /**
     * While this is null, the date and time pickers are built but never shown, so the time rows do
     * nothing on tap.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * Property initializers run before a secondary constructor body, so the presenter already
     * exists when inflate attaches this view to it.
     */
    internal val presenter = SleepInnerPresenter()

    /**
     * An optional external label; while unset, updateTitle does nothing.
     */
    private var titleView: TextView? = null

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate()
    }

    private fun inflate() {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        viewSleepTrackerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_inner_sleep_tracker, this, true)

        presenter.attachView(this)

        // Chains two dialogs: the date picker is seeded with the presenter's bed time, and its
        // chosen date seeds the time picker. Only after a time is confirmed is the bed time stored
        // and both subtitles refreshed.
        viewSleepTrackerBinding.bedTimeLayout.container.setOnClickListener {
            onDatePickerClick({ inputDate ->
                onTimePickerClick({ inputTime ->
                    presenter.setBedTime(inputTime)
                    updateDates(presenter.getBedTimeText(context), presenter.getRiseTimeText(context))
                }, inputDate, context.getString(R.string.bed_time_label), "rg.edit_sleep_bed")
            }, presenter.getBedTime(), context.getString(R.string.bed_time_label), "rg.edit_sleep_bed")
        }

        // Same chain as the bed row, but it reads and writes the rise time.
        viewSleepTrackerBinding.riseTimeLayout.container.setOnClickListener {
            onDatePickerClick({ inputDate ->
                onTimePickerClick({ inputTime ->
                    presenter.setRiseTime(inputTime)
                    updateDates(presenter.getBedTimeText(context), presenter.getRiseTimeText(context))
                }, inputDate, context.getString(R.string.wake_time), "rg.edit_sleep_wake")
            }, presenter.getRiseTime(), context.getString(R.string.wake_time), "rg.edit_sleep_wake")
        }

        viewSleepTrackerBinding.notSleeping.setOnClickListener { showDismissDialog() }

        // Ratings set in code, as in showEditFields, arrive with fromUser false and are ignored.
        // toInt truncates the value, so 3.5 stars is stored as 3.
        viewSleepTrackerBinding.ratingBar.setOnRatingBarChangeListener { _, starValue, fromUser ->
            if (fromUser) {
                presenter.setQuality(starValue.toInt())
            }
        }

        viewSleepTrackerBinding.executePendingBindings()

        // Subtitles start as a "select time" prompt until showEditFields or updateDates replaces
        // them.
        setTitles()
    }

    private fun setTitles() {
        viewSleepTrackerBinding.bedTimeLayout.title.setText(R.string.bed_time_label)
        viewSleepTrackerBinding.bedTimeLayout.subtitle.setText(R.string.sleep_select_time)
        viewSleepTrackerBinding.riseTimeLayout.title.setText(R.string.bed_rise_label)
        viewSleepTrackerBinding.riseTimeLayout.subtitle.setText(R.string.sleep_select_time)
        viewSleepTrackerBinding.sleepQualityContainer.title.setText(R.string.sleep_quality_label)
    }

    fun initWithData(selectedDate: DateTime, sleepDateTime: DateTime? = null, riseDateTime: DateTime? = null, quality: Int? = null, extId: String? = null) {
        presenter.initWithData(selectedDate, sleepDateTime, riseDateTime, quality, extId)
        presenter.applyViewBySource()
    }

    /**
     * Times are epoch milliseconds; the rise time doubles as the selected date. Joda's forID
     * returns the default zone for a null id. An empty string is passed as extId.
     */
    fun initWithDataFromFeed(sleepDateTime: Long, riseDateTime: Long, zoneId: String?, quality: Int? = null) {
        initWithData(
            DateTime(riseDateTime, DateTimeZone.forID(zoneId)),
            DateTime(sleepDateTime, DateTimeZone.forID(zoneId)),
            DateTime(riseDateTime, DateTimeZone.forID(zoneId)),
            quality,
            "")
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    override fun showEditFields(quality: Float?) {
        viewSleepTrackerBinding.bedTimeLayout.subtitle.text = presenter.getBedTimeText(context)
        viewSleepTrackerBinding.riseTimeLayout.subtitle.text = presenter.getRiseTimeText(context)
        // With no quality, the bar shows zero stars.
        viewSleepTrackerBinding.ratingBar.rating = quality ?: 0f
    }

    override fun updateDates(bedTime: String, riseTime: String) {
        // An empty string leaves the current subtitle, such as the prompt, in place.
        if (bedTime.isNotEmpty()) viewSleepTrackerBinding.bedTimeLayout.subtitle.text = bedTime
        if (riseTime.isNotEmpty()) viewSleepTrackerBinding.riseTimeLayout.subtitle.text = riseTime
        updateTitle()
    }

    override fun updateTitle() {
        titleView?.text = presenter.getTitle(context)
    }

    internal fun onDatePickerClick(listener: (DateTime) -> Unit, dateTime: DateTime, title: String, action: String) {

        // The picker's month is zero-based and Joda's is one-based. For example, March arrives as
        // 2 and becomes 3 here, and the seed's month is reduced by one on the way in. The hour and
        // minute are carried over from the seed, seconds become 0, and the default zone applies.
        val datePickerDialog = TofuDatePickerDialog
            .newInstance(
                { _, year, monthOfYear, dayOfMonth ->
                    val time = DateTime(
                        year,
                        monthOfYear + 1,
                        dayOfMonth,
                        dateTime.hourOfDay,
                        dateTime.minuteOfHour,
                        0
                    )
                    // An action is recorded only when the user confirms a date, not when the
                    // dialog is dismissed.
                    presenter.analyticsActions.add(action)
                    listener(time)
                },
                dateTime.year, dateTime.monthOfYear - 1, dateTime.dayOfMonth
            )
        // The selectable range comes from the presenter.
        datePickerDialog.maxDate = presenter.getMaxDate()
        datePickerDialog.minDate = presenter.getMinDate()
        datePickerDialog.setTitle(title)
        if (fragmentManager != null) {
            datePickerDialog.show(fragmentManager!!, "")
        }
    }

    internal fun onTimePickerClick(listener: (DateTime) -> Unit, dateTime: DateTime, title: String, action: String) {

        val timePickerDialog = TofuTimePickerDialog
            .newInstance(
                { _, hourOfDay, minute, _ ->
                    val time = DateTime(
                        dateTime.year,
                        dateTime.monthOfYear,
                        dateTime.dayOfMonth,
                        hourOfDay,
                        minute
                    )
                    presenter.analyticsActions.add(action)
                    listener(time)
                },
                dateTime.hourOfDay, dateTime.minuteOfHour, DateFormat.is24HourFormat(context)
            )
        timePickerDialog.setTimeInterval(1, 10)
        timePickerDialog.title = title
        if (fragmentManager != null) {
            timePickerDialog.show(fragmentManager!!, "")
        }
    }

    private fun showDismissDialog(){

        // Only the positive button reaches the presenter; cancel just closes the dialog.
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.i_wasnt_sleeping_title)
            .setMessage(R.string.i_wasnt_sleeping_description)
            .setPositiveButton(R.string.btn_delete){ _, _ ->
                presenter.onUserDidntSleep()
            }
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }

    fun save() {
        presenter.save()
    }

    /**
     * Installs a rating listener that behaves like the one set in inflate, and hides the delete
     * button and its divider. A later showDeleteButton call can make the button visible again.
     */
    fun setupForGdtStack() {
        viewSleepTrackerBinding.ratingBar.setOnRatingBarChangeListener { _, starValue, fromUser ->
            if (fromUser) {
                presenter.setQuality(starValue.toInt())
            }
        }
        viewSleepTrackerBinding.notSleeping.visibility = View.GONE
        viewSleepTrackerBinding.spliteView5.visibility = View.GONE

    }

    fun setTitleViewToUpdate(textView: TextView) {
        titleView = textView
    }

    //region MvpView
    override fun showInvalidModelError(@StringRes resourceId: Int) {
        // With no listener set, the error is dropped.
        submitTrackerListener?.onError(resourceId)
    }

    override fun showConfirmation() {

        // OK dismisses the dialog and then asks the presenter to build and submit. Cancel
        // dismisses it and reports onError without a resource id.
        DialogTool.showConfirmationDialog(context, null, presenter.getConfirmationText(context), context.getString(R.string.btn_ok), context.getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { di, _ ->
                di.dismiss()
                presenter.createAndSubmit()
            },
            DialogInterface.OnClickListener { di, _ ->
                di.dismiss()
                submitTrackerListener?.onError()
            }
        )

    }

    override fun showDeleteButton() {
        viewSleepTrackerBinding.notSleeping.visibility = View.VISIBLE
    }

    override fun hideDeleteButton() {
        viewSleepTrackerBinding.notSleeping.visibility = View.GONE
    }

    override fun submitTracker(sleepTracker: SleepTracker) {
        // Forwards the finished tracker; nothing happens if no listener is set.
        submitTrackerListener?.performCreation(sleepTracker)
    }

    override fun submitAnalytics(sleepTime: Long, wakeTime: Long, noSleep: Boolean) {

        // Passes the times and the no-sleep flag straight to the listener for reporting.
        submitTrackerListener?.performAnalyticsReport(sleepTime, wakeTime, noSleep)
    }

    //endregion


}
