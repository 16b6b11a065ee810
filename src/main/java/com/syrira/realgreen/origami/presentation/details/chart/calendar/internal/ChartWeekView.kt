/*
 * Renders one row of seven day cells for the chart, either as a standalone week or as part of a
 * month. On construction it reads the WeekView styles, inflates the layout and adds seven
 * ChartDayHolder layouts, each using this view as its style provider. displayForWeekView maps
 * entries and labels one-to-one onto the cells. displayForMonthView places one week's days,
 * right-aligning the first week and left-aligning later ones, and looks up each day's entry for
 * its state, rating and tracker type.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar.internal

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syrira.realgreen.core.util.date.withTimeAtStartOfYear
import com.syrira.realgreen.core.util.date.isSameDate
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.ViewChartWeekBinding
import com.syrira.realgreen.origami.model.DayEntry
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.tool.ScrollCalendarExtensions
import com.syrira.realgreen.tracker.view.calendar.model.CalendarDay
import com.syrira.realgreen.tracker.view.calendar.model.CalendarMonth
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.Keys
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.ResProvider
import org.joda.time.DateTime

internal class ChartWeekView(context: Context, attrs: AttributeSet?) :
	LinearLayout(context, attrs), ResProvider {

	private val days: Array<ChartDayHolder?> = arrayOfNulls(DAYS_IN_WEEK)
	private var customFont: String? = null
	private var dayStyle: Int = 0
	private var currentDayStyle: Int = 0
	private var selectedItemStyle: Int = 0
	private var disabledItemStyle: Int = 0

	init {
		initStyle(context, attrs)
	}

	private val binding = ViewChartWeekBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		initDays()
	}

	private fun initStyle(context: Context, attrs: AttributeSet?) {
		val ta = context.obtainStyledAttributes(
			attrs,
			R.styleable.WeekView,
			R.attr.weekViewStyleAttr,
			R.style.WeekViewStyle
		)

		dayStyle = ta.getResourceId(R.styleable.WeekView_dayStyle, 0)
		currentDayStyle = ta.getResourceId(R.styleable.WeekView_currentDayStyle, 0)
		selectedItemStyle = ta.getResourceId(R.styleable.WeekView_selectedItemStyle, 0)
		disabledItemStyle = ta.getResourceId(R.styleable.WeekView_disabledItemStyle, 0)

		customFont = ta.getString(Keys.CUSTOM_FONT)

		ta.recycle()
	}

	/**
	 * All holders are built before any layout is added, and layouts are added in index order, so
	 * holder n becomes the nth child of weekView.
	 */
	private fun initDays() {
		days.indices.forEach { index ->
			days[index] = ChartDayHolder(ChartDayResProviderImpl(context, this))
		}

		days.forEach {
			binding.weekView.addView(it!!.layout(binding.weekView))
		}
	}

	fun displayForWeekView(
		todayDate: DateTime,
		dateProgramStarted: DateTime,
		dayEntries: List<DayEntry>,
		labels: List<String>
	) {
		// Needs at least seven entries and seven labels, with position n of each list filling cell
		// n. Each cell gets its own CalendarMonth, so a week that spans two months shows each day
		// in its own month.
		for (position in days.indices) {
			val month = CalendarMonth(
				dayEntries[position].dateTime.year,
				dayEntries[position].dateTime.monthOfYear - 1
			)
			val day = CalendarDay(dayEntries[position].dateTime.dayOfMonth)
			day.state = ScrollCalendarExtensions.getStateForDate(
				todayDate,
				dateProgramStarted,
				dayEntries[position].dateTime
			)
			days[position]?.display(
				month,
				day,
				labels[position],
				dayEntries[position].ratingValue,
				dayEntries[position].origamiTrackerType
			)
		}
	}

	fun displayForMonthView(
		week: Int,
		month: CalendarMonth,
		daysOfWeek: Array<CalendarDay>,
		todayDate: DateTime,
		dateProgramStarted: DateTime,
		dayEntries: List<DayEntry>
	) {
		for (position in days.indices) {
			// These defaults apply when a cell has no day or no matching entry: a rating of -1 and
			// no tracker type.
			var ratingValue = -1
			var origamiTrackerType: OrigamiTrackerType? = null

			val dayOfWeek = dayOrNull(position, week, daysOfWeek)

			// Gives a date in the displayed year and month (+1 because CalendarMonth is 0-based);
			// withDayOfMonth then turns it into each candidate date to match against entries.
			val joda = DateTime.now().withTimeAtStartOfYear(month.year).withMonthOfYear(
						month.month + 1)

			dayOfWeek?.let {
				val filteredEntry = dayEntries.firstOrNull {
					it.dateTime.isSameDate(joda.withDayOfMonth(dayOfWeek.day))
				}

				filteredEntry?.let {
					// State is set only when an entry matches; otherwise the day keeps its
					// existing state.
					dayOfWeek.state = ScrollCalendarExtensions.getStateForDate(
						todayDate,
						dateProgramStarted,
						it.dateTime
					)
					ratingValue = it.ratingValue
					origamiTrackerType = it.origamiTrackerType
				}
			}
			// Padding cells are still displayed, with a null day and a null label.
			days[position]?.display(
				month,
				dayOfWeek,
				dayOfWeek?.day?.toString(),
				ratingValue,
				origamiTrackerType
			)
		}
	}

	/**
	 * True if at least one cell reports a valid date; ChartMonthView uses this to hide empty rows.
	 */
	fun hasValidDates(): Boolean {
		return days.any { it?.hasValidDate() ?: false }
	}

	private fun dayOrNull(position: Int, week: Int, calendarDays: Array<CalendarDay>) =
		if (isRightAligned(week)) takeRightAligned(position, calendarDays) else takeLeftAligned(
			position,
			calendarDays
		)

	private fun takeLeftAligned(position: Int, calendarDays: Array<CalendarDay>) =
		if (position in calendarDays.indices) calendarDays[position] else null

	/**
	 * For example, a first week with five days gives an offset of 2, so cells 0 and 1 stay empty
	 * and cells 2–6 take days 1–5. A later week of two days goes through takeLeftAligned and fills
	 * cells 0 and 1.
	 */
	private fun takeRightAligned(position: Int, calendarDays: Array<CalendarDay>): CalendarDay? {
		val offset = days.size - calendarDays.size
		if (position >= offset) {
			(position - offset)
				.takeIf { it in calendarDays.indices }
				?.let { return calendarDays[it] }
		}
		return null
	}

	override fun getCurrentDayStyle(): Int {
		return currentDayStyle
	}

	override fun getSelectedDayStyle(): Int {
		return selectedItemStyle
	}

	override fun getDayStyle(): Int {
		return dayStyle
	}

	override fun getDisabledItemStyle(): Int {
		return disabledItemStyle
	}

	/**
	 * Null when no font is configured or loading fails; the exception is discarded.
	 */
	override fun getCustomFont(): Typeface? {
		try {
			customFont?.let {
				return Typeface.createFromAsset(context.assets, customFont)
			}
		} catch (e: Exception) {
		}
		return null
	}

	// The first week of a month is padded on the left, so its days are right-aligned.
	private fun isRightAligned(week: Int) = week <= 1

	override fun getLegendItemStyle(): Int {
		return 0
	}

	override fun getMonthTitleStyle(): Int {
		return 0
	}

	override fun getSelectedBeginningDayStyle(): Int {
		return 0
	}

	override fun getSelectedEndDayStyle(): Int {
		return 0
	}

	override fun getSelectedMiddleDayStyle(): Int {
		return 0
	}

	override fun getUnavailableItemStyle(): Int {
		return 0
	}

	override fun showYearAlways(): Boolean {
		return false
	}

	override fun softLineBreaks(): Boolean {
		return true
	}

	companion object {
		const val DAYS_IN_WEEK = 7
	}
}
