/*
 * Renders one day cell of the dashboard week strip and forwards clicks on it. layout inflates the
 * cell on first use and caches its child views. display then stores the month and day, sets
 * visibility, label and heart image, and applies a style chosen from the day's state code. Every
 * styling step returns early while nothing has been inflated, so display has no visible effect
 * until layout has run. A click reaches the DayClickCallback only when the last display call
 * supplied both a month and a day.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header.weekview.internal

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import com.syrira.realgreen.tracker.view.calendar.model.CalendarDay
import com.syrira.realgreen.tracker.view.calendar.model.CalendarMonth
import com.syrira.realgreen.tracker.view.calendar.presentation.day.ui.DayClickCallback
import com.syrira.realgreen.tracker.view.heart.HeartDrawableFactory
import org.joda.time.DateTime

class DashboardDayHolder(
    private val calendarCallback: DayClickCallback,
    private val resProvider: DashboardDayResProvider
) : View.OnClickListener {

    private var linearLayout: LinearLayout? = null
    private var textView: TextView? = null
    private var imageView: ImageView? = null
    private var today: View? = null
    private var textBackgroundView: ImageView? = null
    private var calendarMonth: CalendarMonth? = null
    private var currentDay: CalendarDay? = null


    fun layout(parent: LinearLayout): View {
        // Inflation happens only on the first call; later calls return the cached view whatever
        // parent is passed.
        if (linearLayout == null) {
            linearLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_week_view, parent, false) as LinearLayout
            textView = linearLayout!!.findViewById(R.id.textView) as TextView
            linearLayout!!.setOnClickListener(this)
            imageView = linearLayout!!.findViewById(R.id.heart)
            today = linearLayout!!.findViewById(R.id.today)
            textBackgroundView = linearLayout!!.findViewById(R.id.background)
        }

        return linearLayout!!
    }

    /**
     * Display the given day in the calendar month.
     * If day is null item will be hidden
     */
    fun display(calendarMonth: CalendarMonth?, currentDay: CalendarDay?, itemsValue: Int) {
        this.calendarMonth = calendarMonth
        this.currentDay = currentDay
        // Visibility runs before styling, and itemsValue is handed on unchanged as the heart
        // drawable's status.
        setupVisibility(calendarMonth, currentDay, itemsValue)
        setupStyles(currentDay)
    }

    /**
     * calendarMonth.month is offset by one before it reaches Joda, so a stored 0 becomes month 1;
     * the time is then truncated to the start of that day.
     */
    private fun provideDefaultTextLabel(calendarMonth: CalendarMonth, calendarDay: CalendarDay): String {
        return TrackerDateUtil.getWeekItemText(DateTime.now()
            .withMonthOfYear(calendarMonth.month + 1)
            .withYear(calendarMonth.year)
            .withDayOfMonth(calendarDay.day)
            .withTimeAtStartOfDay())
    }

    private fun setupVisibility(calendarMonth: CalendarMonth?, calendarDay: CalendarDay?, greenDayStatus: Int) {
        if (linearLayout == null) {
            return
        }

        // INVISIBLE rather than GONE, so a hidden day still keeps its slot in the row.
        if (calendarDay == null || calendarMonth == null) {
            linearLayout!!.visibility = View.INVISIBLE
        } else {
            linearLayout!!.visibility = View.VISIBLE
            textView!!.text = provideDefaultTextLabel(calendarMonth, calendarDay)
            imageView!!.setImageDrawable(HeartDrawableFactory.forTracker(linearLayout!!.context, greenDayStatus))
        }
    }

    private fun setupStyles(day: CalendarDay?) {
        // Resetting to the default style first clears the today marker and the selected background
        // left by a previously displayed day, since only the default setup touches them.
        setupForDefaultDate()

        // State codes: 0 default, 1 disabled, 2 today, 4 selected, 8 today and selected; null and
        // unknown values stay default. For 8 the today step shows the marker, then the selected
        // step replaces the text color and sets the highlight.
        when (day?.state) {
            null -> Unit
            0 -> setupForDefaultDate()
            1 -> setupForDisabledDate()
            2 -> setupForTodayDate()
            4 -> setupForSelectedDate()
            // today and selected at the same time
            8 -> {
                setupForTodayDate()
                setupForSelectedDate()
            }
            else -> setupForDefaultDate()
        }

    }

    private fun setupForDefaultDate() {
        if (linearLayout == null) return

        textView!!.setTextColor(resProvider.getDayTextColor())
        // The default background is applied as a color value, while the today and selected
        // backgrounds below are applied as resource ids.
        textView!!.setBackgroundColor(resProvider.getDayBackground())

        setFont(resProvider.getCustomFont())

        // Only this setup hides the today marker and clears the selection highlight, so it must
        // run before any other style.
        today!!.visibility = View.INVISIBLE
        textBackgroundView!!.setBackgroundResource(android.R.color.transparent)
    }

    private fun setupForTodayDate() {
        if (linearLayout == null) return

        textView!!.setTextColor(resProvider.getCurrentDayTextColor())
        // Sets the text view's own background, unlike the selected style, which draws on the
        // separate background image view.
        textView!!.setBackgroundResource(resProvider.getCurrentDayBackground())

        setFont(resProvider.getCustomFont())

        today!!.visibility = View.VISIBLE
    }

    private fun setupForDisabledDate() {
        if (linearLayout == null) return

        textView!!.setTextColor(resProvider.getDisabledTextColor())
        textView!!.setBackgroundColor(resProvider.getDisabledBackground())

        setFont(resProvider.getCustomFont())
    }

    private fun setupForSelectedDate() {
        if (linearLayout == null) return

        textView!!.setTextColor(resProvider.getSelectedDayTextColor())
        // The highlight goes on textBackgroundView, so a today background already set on the text
        // view stays visible for state 8.
        textBackgroundView!!.setBackgroundResource(resProvider.getSelectedDayBackground())

        setFont(resProvider.getCustomFont())
    }

    private fun setFont(customFont: Typeface?) {
        if (linearLayout == null) return
        // A null font leaves the text view's current typeface in place.
        customFont?.let { textView!!.typeface = it }
    }

    override fun onClick(view: View) {
        // Nothing is sent until display has supplied a non-null month and day.
        calendarMonth?.let { month ->
            currentDay?.let { day ->
                calendarCallback.onCalendarDayClicked(month, day)
            }
        }
    }


}
