/*
 * Weight entry view for the stack: it puts one numeric input inside the container the base class
 * supplies, and hands loading and saving to a WeightPresenter built with three repositories.
 * inflate() must run first, since it sets both binding and presenter. The presenter is then
 * attached to this view and asked to set up the UI. initUiWithValues feeds the first value pair
 * into the input. Every edit re-checks whether saving is allowed, and the save itself is left to
 * the presenter.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericSingleInputBinding
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.OnValueUpdatedListener
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.presenter.WeightPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.ui.WeightMvpView

class GdtWeightInputView : BaseGdtProgressInputView, WeightMvpView {

    private lateinit var presenter: WeightPresenter

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    override fun inflate() {
        super.inflate()

        // Inflated into the container from provideViewGroupForInputBinding() and attached at once.
        // It is set before the presenter is created and attached, so later calls that reach
        // binding find it set.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_tracker_numeric_single_input,
            provideViewGroupForInputBinding(),
            true
        )

        //Presenters
        presenter = WeightPresenter(
            GreenDayTrackerMsDataRepository(),
            LogEntriesDataRepository(),
            GreenDayTrackerDataRepository()
        )

        presenter.attachView(this)
        presenter.initUi()
    }

    override fun saveValueIfPossible() {
        presenter.createOrUpdateMsTracker()
    }

    override fun initUiWithValues(initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>) {
        // Only element 0 is read, so the list must hold at least one pair; an empty list throws
        // IndexOutOfBoundsException.
        binding.inputView.setupWithValues(initialValues[0], NumericViewType.TEXT, object : OnValueUpdatedListener {
            override fun onValueUpdated() {
                setButtonEnabled(setSaveEnabledCondition())
            }
        })
        // Runs once now so the button matches the starting value before any edit.
        setButtonEnabled(setSaveEnabledCondition())
    }

    override fun setSaveEnabledCondition(): Boolean {
        return provideTrackerValues().isNotEmpty()
    }

    override fun provideTrackerValues(): List<Pair<String, Double>> {
        // Wrapping the nullable pair and filtering gives zero or one element, so an empty input
        // yields an empty list and disables saving.
        return listOf(binding.inputView.provideUnitValuePair())
            .filterNotNull()
    }
}
