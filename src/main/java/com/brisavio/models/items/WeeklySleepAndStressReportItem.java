/*
 * Extends the weekly report item, keeping its first-day date, and adds a private list of
 * WeekDayStressAvgStress entries.
 */
package com.brisavio.models.items;

import com.brisavio.models.reports.WeekDayStressAvgStress;

import java.util.List;

public class WeeklySleepAndStressReportItem extends WeeklyReportItem {

    private List<WeekDayStressAvgStress> days;
}
