/*
 * Builds the empty history skeleton from the month of minDateTime up to today. For each year it
 * creates an expanded year title with month items under it. Each month holds week items that are
 * split at the market's week boundaries and at the month's own first and last listed days. Weeks
 * of today's month are lifted out to the top level as expanded titles, newest first, and that
 * month item is never attached to its year. HistoryItemInjector later fills the returned list.
 */
package com.syrira.realgreen.origami.presentation.details.history.model

import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.util.date.withTimeAtStartOfYear
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.presentation.details.chart.model.DateRangeHelper
import com.syrira.realgreen.origami.presentation.details.history.HistoryAdapter
import com.syrira.realgreen.origami.presentation.details.history.arc.MultilevelState
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

object HistoryItemsGenerator {

  fun generate(minDateTime: DateTime, market: Market): List<HistoryItem> {
    val resultList = mutableListOf<HistoryItem>()
    // Every "current" check below compares against today's midnight.
    val maxDateTime = DateTime.now().withTimeAtStartOfDay()
    val minYear = minDateTime.year
    val maxYear = maxDateTime.year

    // If minDateTime lies in a later year than today, the range is empty and an empty list is
    // returned.
    for (currentYear in minYear..maxYear) {

      val yearDateTime = DateTime().withTimeAtStartOfYear(currentYear)
      val yearItem = YearItem(yearDateTime, 0)
      yearItem.historyViewType = HistoryAdapter.ItemType.TITLE
      yearItem.expandedState = MultilevelState.EXPANDED

      // Months start at minDateTime's month only in its year and stop at today's month only in the
      // current year; years in between run from January to December.
      val minMonth = provideMinMonth(minDateTime, currentYear)
      val maxMonth = provideMaxMonth(maxDateTime, currentYear)

      for (currentMonth in minMonth..maxMonth) {
        val monthDateTime = yearDateTime.withMonthOfYear(currentMonth)
        val monthItem = MonthItem(monthDateTime, yearItem.level + 1)

        val minDay = provideMinDay(minDateTime, currentYear, currentMonth)
        val maxDay = provideMaxDay(maxDateTime, currentYear, currentMonth)
        var currentDateTime = monthDateTime.withDayOfMonth(minDay)

        // The week is reset for each month, so a calendar week crossing two months becomes two
        // week items.
        var weekItem: WeekItem? = null

        for (currentDay in minDay..maxDay) {
          currentDateTime = currentDateTime.withDayOfMonth(currentDay)
          // If the market's week starts on Monday and a month's first listed day is a Wednesday,
          // that day still opens a week, which then closes on the market's last weekday or on
          // maxDay.
          if (isFirstDayOfWeek(currentDateTime, minDay, market)) {
            weekItem = WeekItem(currentDateTime, monthItem.level + 1)
          }

          if (isLastDayOfWeek(currentDateTime, maxDay, market) && weekItem != null) {
            weekItem.dateTimeEnd = currentDateTime

            if (isCurrentYear(maxDateTime, currentYear) && isCurrentMonth(
                    maxDateTime,
                    currentMonth
                )
            ) {
              // Weeks are created at level 2 under year 0 and month 1, so subtracting 2 puts these
              // title weeks at level 0, beside the years.
              weekItem.level -= 2
              weekItem.historyViewType = HistoryAdapter.ItemType.TITLE
              when {
                // Branch order matters: the week containing today gets the this-week label, the
                // week containing the date seven days back gets the last-week label, and the
                // remaining weeks starting in today's month are only expanded.
                isCurrentWeek(weekItem.dateTimeStart, weekItem.dateTimeEnd, maxDateTime) ->  {
                  weekItem.textRes = R.string.origami_history_this_week
                  weekItem.expandedState = MultilevelState.EXPANDED
                }

                isLastWeek(
                  weekItem.dateTimeStart,
                  weekItem.dateTimeEnd,
                  maxDateTime
                ) -> {
                  weekItem.textRes = R.string.origami_history_last_week
                  weekItem.expandedState = MultilevelState.EXPANDED
                }
                weekItem.dateTimeStart != null
                        && isCurrentMonth(weekItem.dateTimeStart!!, maxDateTime.monthOfYear)
                        && isCurrentYear(weekItem.dateTimeStart!!, maxDateTime.year) -> weekItem.expandedState = MultilevelState.EXPANDED
              }
              // Each later week is inserted at index 0, so the newest week ends up first.
              resultList.add(0, weekItem)
            } else {
              weekItem.indent = 2
              monthItem.addToTop(weekItem)
            }
          }
        }
        // Today's month item is not attached to its year, since its weeks already sit at the top
        // level.
        if (!isCurrentMonth(maxDateTime, currentMonth) || !isCurrentYear(maxDateTime, currentYear)
        ) {
          yearItem.addToTop(monthItem)
        }
      }

      // The current year goes right after the week titles of the current month
      val weekItems = resultList.filterIsInstance<WeekItem>()
      var toPosition = 0
      if (weekItems.isNotEmpty()) {
        toPosition = resultList.lastIndexOf(weekItems.last()) + 1
      }

      // Earlier years go to the front. With two years, the list after the loop is the current
      // weeks newest first, then the current year, then the previous year.
      if (!isCurrentYear(maxDateTime, currentYear)) {
        toPosition = 0
      }

      resultList.add(toPosition, yearItem)
    }

    return resultList
  }


  private fun provideMinMonth(minDateTime: DateTime, currentYear: Int) =
    if (currentYear == minDateTime.year) {
      minDateTime.monthOfYear
    } else {
      DateTimeConstants.JANUARY
    }

  private fun provideMaxMonth(maxDateTime: DateTime, currentYear: Int): Int {
    return if (currentYear == DateTime.now().year) {
      maxDateTime.monthOfYear
    } else {
      DateTimeConstants.DECEMBER
    }
  }

  private fun provideMinDay(minDateTime: DateTime, currentYear: Int, currentMonth: Int): Int {
    return if (currentYear == minDateTime.year
      && currentMonth == minDateTime.monthOfYear) {
      minDateTime.dayOfMonth
    } else {
      // dayOfMonth().withMinimumValue() gives the month's first day, and withMaximumValue() below
      // its last, such as 29 for February in a leap year.
      DateTime()
        .withYear(currentYear)
        .withMonthOfYear(currentMonth)
        .dayOfMonth()
        .withMinimumValue()
        .dayOfMonth
    }
  }

  private fun provideMaxDay(maxDateTime: DateTime, currentYear: Int, currentMonth: Int): Int {
    return if (currentYear == maxDateTime.year
      && currentMonth == maxDateTime.monthOfYear) {
      maxDateTime.dayOfMonth
    } else {
      DateTime()
        .withYear(currentYear)
        .withMonthOfYear(currentMonth)
        .dayOfMonth()
        .withMaximumValue()
        .dayOfMonth
    }
  }


  private fun isFirstDayOfWeek(currentDateTime: DateTime, minDay: Int, market: Market) =
    currentDateTime.dayOfMonth == minDay
      || currentDateTime.dayOfWeek == DateRangeHelper.getFirstDayOfWeek(market)

  private fun isLastDayOfWeek(currentDateTime: DateTime, maxDay: Int, market: Market) =
    currentDateTime.dayOfMonth == maxDay
      || currentDateTime.dayOfWeek == DateRangeHelper.getLastDayOfWeek(market)

  private fun isCurrentYear(maxDateTime: DateTime, year: Int) = year == maxDateTime.year

  private fun isCurrentMonth(maxDateTime: DateTime, month: Int) = month == maxDateTime.monthOfYear

  fun isCurrentWeek(
    weekMinDateTime: DateTime?,
    weekMaxDateTime: DateTime?,
    currentDateTime: DateTime,
  ): Boolean {
    // Both bounds are inclusive, and a null bound yields false.
    return weekMinDateTime != null
      && weekMaxDateTime != null
      && !currentDateTime.isBefore(weekMinDateTime)
      && !currentDateTime.isAfter(weekMaxDateTime)
  }

  /**
   * The last week is the one containing the date seven days before currentDateTime.
   */
  private fun isLastWeek(
    weekMinDateTime: DateTime?,
    weekMaxDateTime: DateTime?,
    currentDateTime: DateTime,
  ) = isCurrentWeek(weekMinDateTime, weekMaxDateTime, currentDateTime.minusDays(7))

  /**
   * Applies exactly the same inclusive range test as isCurrentWeek.
   */
  fun isCurrentDay(
    weekMinDateTime: DateTime?,
    weekMaxDateTime: DateTime?,
    currentDateTime: DateTime,
  ): Boolean {
    return weekMinDateTime != null
      && weekMaxDateTime != null
      && !currentDateTime.isBefore(weekMinDateTime)
      && !currentDateTime.isAfter(weekMaxDateTime)
  }
}
