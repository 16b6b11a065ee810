/*
 * Exposes a replaceable view model handle that classes can obtain through delegation.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar

internal interface ChartCalendarViewModelAccessor {

    var viewModel: ChartCalendarViewModel

}
