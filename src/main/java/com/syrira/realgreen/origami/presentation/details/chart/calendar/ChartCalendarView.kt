/*
 * Shows a calendar for a chart, switching between a single week and a month depending on the
 * configuration the view model publishes. initWithTrackerType passes the tracker type to the view
 * model. attachLifecycleOwner subscribes to the configuration. Each complete configuration
 * refreshes the day-of-week header and then the visible calendar view. The class also implements
 * ResProvider with fixed style values and a font getter that returns null while no font path is
 * set.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.origami.databinding.ViewChartCalendarBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.chart.calendar.model.CalendarViewUiConfiguration
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.ResProvider

import org.joda.time.DateTime

/**
 * The viewModel property comes from interface delegation to a ChartCalendarViewModelInjector built
 * from the same context and attributes, so it is usable from construction onwards.
 */
internal class ChartCalendarView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), ResProvider,
    ChartCalendarViewModelAccessor by ChartCalendarViewModelInjector(context, attrs) {

    /**
     * Inflating with attachToParent set to true adds the layout's children directly to this
     * LinearLayout.
     */
    private val binding: ViewChartCalendarBinding =
        ViewChartCalendarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private val currentDayStyle = 0
    private val customFontPath: String? = null
    private val dayStyle = 0
    private val disabledItemStyle = 0
    private val selectedItemStyle = 0

    /**
     * Only forwards the tracker type; whether a repeated call changes anything is up to
     * initTrackerTypeIfNeeded.
     */
    fun initWithTrackerType(origamiTrackerType: OrigamiTrackerType) {
        viewModel.initTrackerTypeIfNeeded(origamiTrackerType)
    }

    fun attachLifecycleOwner(owner: LifecycleOwner) {
        // The observer is tied to the owner's lifecycle, and each call to this method registers
        // one more observer.
        viewModel.calendarViewUiConfiguration.observe(owner, Observer<CalendarViewUiConfiguration?> {
            val selectedDateStr = it?.selectedDate
            val programStartDateStr = it?.programStartDate
            val weekList = it?.weekList
            val labelsAboveIcon = it?.labelsAboveIcon
            val labelsBelowIcon = it?.labelsBelowIcon

            // An incomplete configuration leaves the previous display as it was; empty label lists
            // still pass because they are only checked for null.
            if (selectedDateStr.isNullOrEmpty()
                || programStartDateStr.isNullOrEmpty()
                || weekList.isNullOrEmpty()
                || labelsAboveIcon == null
                || labelsBelowIcon == null) {
                return@Observer
            }

            initDaysOfWeek(labelsAboveIcon)

            // Exactly seven entries counts as a week, so 7 entries show the week view with the
            // below-icon labels, while 28 or 35 show the month view, which gets no below-icon
            // labels.
            if (weekList.size == 7) { // We are in a week
                binding.weekView.visibility = View.VISIBLE
                binding.monthView.visibility = View.GONE
                // A date string that does not parse falls back to the current moment instead of
                // skipping the update.
                binding.weekView.displayForWeekView(
                    selectedDateStr.toTrackerDate() ?: DateTime.now(),
                    programStartDateStr.toTrackerDate() ?: DateTime.now(),
                    weekList,
                    labelsBelowIcon
                )
            } else {
                binding.weekView.visibility = View.GONE
                binding.monthView.visibility = View.VISIBLE
                binding.monthView.display(
                    selectedDateStr.toTrackerDate() ?: DateTime.now(),
                    programStartDateStr.toTrackerDate() ?: DateTime.now(),
                    weekList
                )
            }
        })
    }

    private fun initDaysOfWeek(labelsAboveIcon: List<String>) {
        // INVISIBLE keeps the header's space, so the calendar does not shift up when there are no
        // labels.
        binding.daysOfWeek.visibility = if (labelsAboveIcon.isNotEmpty()) View.VISIBLE else View.INVISIBLE

        if (labelsAboveIcon.isNotEmpty()) {
            val daysOfWeek = binding.daysOfWeek.children.filterIsInstance<TextView>().toList()

            // Labels are written only when the counts match, for example seven TextViews and seven
            // labels; on a mismatch the old texts remain, and children that are not TextViews are
            // ignored.
            if (daysOfWeek.size == labelsAboveIcon.size) {
                (labelsAboveIcon.indices).forEach {
                    daysOfWeek[it].text = labelsAboveIcon[it]
                }
            }
        }
    }

    /**
     * Constant ResProvider answers; every style getter yields 0, either directly or through the
     * fields above.
     */
    override fun showYearAlways(): Boolean = false

    override fun softLineBreaks(): Boolean = true

    override fun getCurrentDayStyle(): Int = currentDayStyle

    override fun getDisabledItemStyle(): Int = disabledItemStyle

    override fun getUnavailableItemStyle(): Int = 0

    override fun getSelectedDayStyle(): Int = selectedItemStyle

    override fun getSelectedBeginningDayStyle(): Int = 0

    override fun getSelectedMiddleDayStyle(): Int = 0

    override fun getSelectedEndDayStyle(): Int = 0

    override fun getDayStyle(): Int = dayStyle

    override fun getMonthTitleStyle(): Int = 0

    override fun getLegendItemStyle(): Int = 0

    /**
     * With customFontPath null, null is returned without reading assets, and any exception from
     * loading a font is also turned into null.
     */
    override fun getCustomFont(): Typeface? {
        return try {
            if (customFontPath == null) {
                null
            } else {
                Typeface.createFromAsset(context.assets, customFontPath)
            }
        } catch (ex: Exception) {
            null
        }    }

}
