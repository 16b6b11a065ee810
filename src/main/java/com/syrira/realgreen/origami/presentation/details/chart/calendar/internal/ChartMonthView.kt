/*
 * Shows one calendar month for the chart as up to six week rows. Styles are read from the WeekView
 * attributes, then the layout is inflated and its first six children become the rows. display
 * builds the month from the first entry, splits its days into weeks with filterWeekDays, passes
 * each week to its row and hides rows that end up with no valid date.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar.internal

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.ViewChartMonthBinding
import com.syrira.realgreen.origami.model.DayEntry
import com.syrira.realgreen.tracker.view.calendar.model.CalendarDay
import com.syrira.realgreen.tracker.view.calendar.model.CalendarMonth
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.Keys
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.ResProvider
import org.joda.time.DateTime
import java.util.Calendar

internal class ChartMonthView(context: Context, attrs: AttributeSet?) :
	LinearLayout(context, attrs), ResProvider {

	/**
	 * Filled by index from the inflated monthView children; a child that is not a ChartWeekView
	 * leaves its slot null, and display skips that row.
	 */
	private val weeks: Array<ChartWeekView?> = arrayOfNulls(6)
	private var customFont: String? = null
	private var dayStyle: Int = 0
	private var currentDayStyle: Int = 0
	private var selectedItemStyle: Int = 0
	private var disabledItemStyle: Int = 0

	init {
		initStyle(context, attrs)
	}

	/**
	 * Declared between the two init blocks because initializers run in source order: styles are
	 * read before inflation, and initWeeks, which reads binding, must run after it.
	 */
	private val binding = ViewChartMonthBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		initWeeks()
	}

	private fun initWeeks() {
		for (position in weeks.indices) {
			// Throws IndexOutOfBoundsException if monthView has fewer than six children.
			weeks[position] = binding.monthView.children.toList()[position] as? ChartWeekView
		}
	}

	fun display(
		todayDate: DateTime,
		dateProgramStarted: DateTime,
		dayEntries: List<DayEntry>?
	) {
		// A null list leaves the rows unchanged, and an empty list throws on first(). monthOfYear
		// is 1-based, while CalendarMonth takes the 0-based value that filterWeekDays passes to
		// Calendar.MONTH.
		dayEntries?.let { dayList ->
			val month = CalendarMonth(dayList.first().dateTime.year, dayList.first().dateTime.monthOfYear - 1)
			for (week in weeks.indices) {
				weeks[week]?.displayForMonthView(
					week + 1,
					month,
					filterWeekDays((week + 1), month),
					todayDate,
					dateProgramStarted,
					dayList
				)
				// Rows with no valid day are hidden, such as a sixth week in a month that fits in
				// five.
				weeks[week]?.let { weekView -> weekView.isVisible = weekView.hasValidDates() }
			}
		}
	}

	private fun filterWeekDays(weekOfMonth: Int, calendarMonth: CalendarMonth): Array<CalendarDay> {
		val calendar = Calendar.getInstance()
		val systemCalendar = Calendar.getInstance(LocaleCoreUtil.getSupportedJavaLocale())
		calendar.firstDayOfWeek = systemCalendar.firstDayOfWeek
		// With one minimal day, the week holding the 1st is always week 1. For example, if Monday
		// is the first day and a 31-day month starts on a Sunday, day 1 is week 1, days 2–8 are
		// week 2 and days 30–31 are week 6, so six rows cover every case.
		calendar.minimalDaysInFirstWeek = 1
		calendar.set(Calendar.YEAR, calendarMonth.year)
		calendar.set(Calendar.MONTH, calendarMonth.month)
		calendar.set(Calendar.DATE, 1)
		calendar.run {
			set(Calendar.HOUR_OF_DAY, 0)
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)
		}

		val days = mutableListOf<CalendarDay>()
		calendarMonth.days.forEach {
			calendar.set(Calendar.DAY_OF_MONTH, it.day)
			if (calendar.get(Calendar.WEEK_OF_MONTH) == weekOfMonth) {
				days.add(it)
			}
		}

		return days.toTypedArray()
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

	/**
	 * Returns null when no font is set or the asset fails to load, because any exception is
	 * swallowed.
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

}
