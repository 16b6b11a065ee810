/*
 * Renders a seven-day strip: it reads its style attributes, inflates its layout and fills it with
 * one day holder per day. The view serves as the holders' click callback and, through
 * DashboardDayResProviderImpl, as their style source. After attachLifecycleOwner, each emission of
 * the view model's date range and entries redraws every day. Tapping an eligible day sends its
 * formatted date back through setSelectedDate.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header.weekview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.ViewChartWeekBinding
import com.syrira.realgreen.origami.presentation.dashboard.header.weekview.internal.DashboardDayHolder
import com.syrira.realgreen.origami.presentation.dashboard.header.weekview.internal.DashboardDayResProviderImpl
import com.syrira.realgreen.origami.tool.ScrollCalendarExtensions
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import com.syrira.realgreen.tracker.view.calendar.model.CalendarDay
import com.syrira.realgreen.tracker.view.calendar.model.CalendarMonth
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.Keys
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.ResProvider
import com.syrira.realgreen.tracker.view.calendar.presentation.day.ui.DayClickCallback

import org.joda.time.DateTime

class WeekView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), ResProvider, DayClickCallback, WeekViewModelAccessor by WeekViewModelInjector(context) {

    private var selectedItemStyle = 0

    private var disabledItemStyle = 0

    private var dayStyle = 0

    private var currentDayStyle = 0

    private var customFont: String? = null

    /**
     * Index i holds the holder for the i-th child added to binding.weekView, and it renders
     * entries[i].
     */
    private val days: Array<DashboardDayHolder?> = arrayOfNulls(DAYS_IN_WEEK)

    /**
     * The View Binding for this view.
     */
    private val binding: ViewChartWeekBinding

    init {
        // Styles are read before the holders that receive this view are built.
        initStyle(context, attrs)
        binding = ViewChartWeekBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initDays()
    }

    /**
     * @param owner An instance of [LifecycleOwner]
     */
    fun attachLifecycleOwner(owner: LifecycleOwner) {
        viewModel.dayListWithDates.observe(owner) {
            val dateFrom = it.first
            val dateTo = it.second
            val entries = it.third
            // Nothing is redrawn while either date or the entry list is null or empty. Otherwise
            // entries must hold at least DAYS_IN_WEEK items, and both dates must parse, because
            // the toTrackerDate results are unwrapped with !!.
            if (!dateFrom.isNullOrEmpty() && !dateTo.isNullOrEmpty() && !entries.isNullOrEmpty()) {
                for (i in days.indices) {
                    // Joda months run from 1 to 12, while CalendarMonth takes the month minus one.
                    // March (3) becomes 2, and onCalendarDayClicked adds the 1 back.
                    val month = CalendarMonth(entries[i].dateTime.year, entries[i].dateTime.monthOfYear-1)
                    val day = CalendarDay(entries[i].dateTime.dayOfMonth)
                    day.state = ScrollCalendarExtensions.getStateForDate(dateFrom.toTrackerDate()!!, dateTo.toTrackerDate()!!, entries[i].dateTime)
                    days[i]?.display(month, day, entries[i].ratingValue)
                }
            }
        }
    }

    private fun initStyle(context: Context, attrs: AttributeSet?) {
        // Values come from the attributes, then the theme's weekViewStyleAttr, then WeekViewStyle.
        // A style missing from all three stays 0.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.WeekView,
            R.attr.weekViewStyleAttr,
            R.style.WeekViewStyle
        ).apply {
            dayStyle = getResourceId(R.styleable.WeekView_dayStyle, 0)
            currentDayStyle = getResourceId(R.styleable.WeekView_currentDayStyle, 0)
            selectedItemStyle = getResourceId(R.styleable.WeekView_selectedItemStyle, 0)
            disabledItemStyle = getResourceId(R.styleable.WeekView_disabledItemStyle, 0)
            customFont = getString(Keys.CUSTOM_FONT)
        }.also {
            // The TypedArray must be recycled once its values are copied out.
            it.recycle()
        }
    }

    private fun initDays() {
        for (i in days.indices) {
            days[i] = DashboardDayHolder(
                (this),
                DashboardDayResProviderImpl(context, this)
            )
        }

        // Holders are added in array order, which fixes the child order inside binding.weekView.
        days
            .forEach { binding.weekView.addView(it!!.layout(binding.weekView)) }
    }

    /**
     * Rebuilds the date from the tapped month and day on top of the current time. For example,
     * month 2 and day 15 become the 15th of March in calendarMonth.year.
     */
    override fun onCalendarDayClicked(calendarMonth: CalendarMonth, calendarDay: CalendarDay) {
        // If day is unavailable or if it's already selected nothing happens
        if(calendarDay.state !in CalendarDay.SELECTED_STATES && calendarDay.state != 1) {
            // The year comes from the tapped month. Month is set before day so that a day like 31 is
            // checked against the target month, not today's month.
            viewModel.setSelectedDate(
                TrackerDateUtil.dateFormatted(
                    DateTime.now()
                        .withYear(calendarMonth.year)
                        .withMonthOfYear(calendarMonth.month + 1)
                        .withDayOfMonth(calendarDay.day)
                )
            )
        }
    }

    override fun showYearAlways() = false

    override fun softLineBreaks() = true

    /**
     * A null font name gives null, and a failed asset load also returns null rather than throwing.
     */
    override fun getCustomFont(): Typeface? = customFont?.let {
        try {
            Typeface.createFromAsset(context.assets, customFont)
        } catch (e: Exception) {
            null
        }
    }

    override fun getCurrentDayStyle() = currentDayStyle

    override fun getDayStyle() = dayStyle

    override fun getDisabledItemStyle() = disabledItemStyle

    /**
     * These styles return 0, which Android uses to mean no resource.
     */
    override fun getLegendItemStyle() = 0

    override fun getMonthTitleStyle() = 0

    override fun getSelectedBeginningDayStyle() = 0

    override fun getSelectedDayStyle() = selectedItemStyle

    override fun getSelectedEndDayStyle() = 0

    override fun getSelectedMiddleDayStyle() = 0

    override fun getUnavailableItemStyle() = 0

    companion object {
        /**
         * This sizes days, so it also sets the number of holders and the number of entries read on
         * each update.
         */
        private const val DAYS_IN_WEEK = 7
    }
}
