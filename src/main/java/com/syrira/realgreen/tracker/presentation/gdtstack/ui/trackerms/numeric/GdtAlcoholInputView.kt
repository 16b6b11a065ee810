/*
 * A numeric input for alcohol that nests a single numeric entry inside the base container and
 * hands saving to an AlcoholPresenter. The presenter is built and started while the base
 * constructor runs inflate, and initUiWithValues sets the entry up as a dropdown. Every value
 * change recomputes whether the save button is enabled, and a button click saves through
 * createOrUpdateMsTracker.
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
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.presenter.AlcoholPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.ui.AlcoholMvpView
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.OnValueUpdatedListener

class GdtAlcoholInputView : BaseGdtProgressInputView,
    AlcoholMvpView {

    private lateinit var presenter : AlcoholPresenter
    private lateinit var binding: ViewTrackerNumericSingleInputBinding


    /**
     * The bodies stay empty because the base constructor already calls the inflate override below.
     */
    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun inflate() {
        // This must run first: it sets the base binding that provideViewGroupForInputBinding
        // reads, which would otherwise throw as uninitialized.
        super.inflate()
        binding = DataBindingUtil.inflate<ViewTrackerNumericSingleInputBinding>(
            LayoutInflater.from(context),
            R.layout.view_tracker_numeric_single_input,
            provideViewGroupForInputBinding(),
            true
        )
        // Each instance gets its own presenter and repositories, created here rather than passed
        // in.
        presenter = AlcoholPresenter(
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
        // Only the first pair is used, so an empty list throws an index error.
        binding.inputView.setupWithValues(
            initialValues[0],
            NumericViewType.DROPDOWN,
            object : OnValueUpdatedListener {
                override fun onValueUpdated() {
                    setButtonEnabled(setSaveEnabledCondition())
                }

            }
        )

        // Sets the button state once for the starting value, before any change is reported.
        setButtonEnabled(setSaveEnabledCondition())
    }

    override fun setSaveEnabledCondition(): Boolean {
        return provideTrackerValues().isNotEmpty()
    }

    override fun provideTrackerValues(): List<Pair<String, Double>> {
        // Holds at most one pair. When the entry gives no pair, the list is empty and saving is
        // disabled.
        val values = mutableListOf<Pair<String, Double>?>()

        values.add(binding.inputView.provideUnitValuePair())

        return values.filterNotNull()
    }


}
