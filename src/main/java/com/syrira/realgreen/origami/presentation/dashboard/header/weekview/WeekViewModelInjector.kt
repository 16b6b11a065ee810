/*
 * Supplies the week view model, built once through WeekViewModelFactory when the injector is
 * constructed.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header.weekview

import android.content.Context

class WeekViewModelInjector(val context: Context) : WeekViewModelAccessor {

    override var viewModel: WeekViewModel = WeekViewModelFactory().create(WeekViewModelImpl::class.java)
}
