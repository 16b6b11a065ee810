/*
 * Holds a replaceable WeekViewModel; WeekView gets it by delegating to WeekViewModelInjector.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header.weekview

interface WeekViewModelAccessor {
    var viewModel: WeekViewModel
}
