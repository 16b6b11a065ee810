/*
 * Reads the view's styled attributes once, at construction, and stores the resulting ViewModel.
 * The ViewModel is made by calling a factory's create directly, so each injector builds a new
 * instance.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar

import android.content.Context
import android.util.AttributeSet

import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder.ChartPageType

/**
 * Injection for Chart Calendar.
 * Picks the ViewModel by the page type set in the view attributes:
 * - Dashboard: trend chart calendar ViewModel
 * - Otherwise: chart calendar ViewModel
 */
class ChartCalendarViewModelInjector(
    val context: Context,
    private val attrs: AttributeSet?
) : ChartCalendarViewModelAccessor {

    override var viewModel: ChartCalendarViewModel

    private fun providePageType(): ChartPageType? {
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.OrigamiCalendarView,
                0, 0
            )
        // A missing chartPageType attribute defaults to index 1. A null from getByIndex falls to
        // the else branch below.
        val indexType =
            typedArray.getInteger(R.styleable.OrigamiCalendarView_chartPageType, 1)
        // The TypedArray is recycled right after the single read, as the Android API requires.
        typedArray.recycle()
        return ChartPageType.getByIndex(indexType)
    }

    init {
        viewModel = when (providePageType()) {
            ChartPageType.DASHBOARD -> {
                TrendChartCalendarViewModelFactory().create(TrendChartCalendarViewModelImpl::class.java)
            }
            else -> {
                ChartCalendarViewModelFactory().create(ChartCalendarViewModelImpl::class.java)
            }
        }
    }
}
