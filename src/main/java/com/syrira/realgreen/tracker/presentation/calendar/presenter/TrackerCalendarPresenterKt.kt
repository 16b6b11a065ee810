/*
 * Converts between Calendar and Joda DateTime, zeroing hour and minute in both directions while
 * seconds and milliseconds carry through.
 */
@file:JvmName("TrackerCalendarPresenterKt")

package com.syrira.realgreen.tracker.presentation.calendar.presenter

import java.util.Calendar

import org.joda.time.DateTime

fun Calendar.setDate(dateTime: DateTime) {
    this.timeInMillis = dateTime.withHourOfDay(0).withMinuteOfHour(0).millis
}

fun Calendar.getDate(): DateTime = DateTime(this.timeInMillis).withHourOfDay(0).withMinuteOfHour(0)
