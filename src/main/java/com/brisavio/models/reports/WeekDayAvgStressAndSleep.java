/*
 * Declares an empty report type with no fields or methods of its own.
 */
package com.brisavio.models.reports;

public class WeekDayAvgStressAndSleep {
}
