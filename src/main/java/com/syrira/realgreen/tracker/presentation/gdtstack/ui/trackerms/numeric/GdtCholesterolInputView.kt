/*
 * Shows a cholesterol entry with a single numeric text field and lets a CholesterolPresenter
 * handle loading and saving. inflate attaches the single-input layout to the base container, then
 * creates the presenter, attaches this view and calls initUi. After initUiWithValues, each edit
 * re-evaluates the save button through provideTrackerValues.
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
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.presenter.CholesterolPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.ui.CholesterolMvpView
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.OnValueUpdatedListener

class GdtCholesterolInputView : BaseGdtProgressInputView, CholesterolMvpView {

    /**
     * Only assigned in inflate; saveValueIfPossible depends on inflate having run first.
     */
    private lateinit var presenter: CholesterolPresenter
    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun inflate() {
        // The base layout is inflated before this binding is attached to the group returned by
        // provideViewGroupForInputBinding.
        super.inflate()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_tracker_numeric_single_input,
            provideViewGroupForInputBinding(),
            true
        )

        presenter = CholesterolPresenter(
            GreenDayTrackerMsDataRepository(),
            LogEntriesDataRepository(),
            GreenDayTrackerDataRepository(),
        )
        // Attaching comes before initUi so the presenter can reach this view while initialising.
        presenter.attachView(this)
        presenter.initUi()
    }

    override fun saveValueIfPossible() {
        presenter.createOrUpdateMsTracker()
    }

    override fun initUiWithValues(
        initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>
    ) {
        // Only the first entry is used and any further entries are ignored; an empty list throws
        // IndexOutOfBoundsException.
        binding.inputView.setupWithValues(initialValues[0], NumericViewType.TEXT, object :
            OnValueUpdatedListener {
            override fun onValueUpdated() {
                setButtonEnabled(setSaveEnabledCondition())
            }
        })

        // Sets the initial button state from the prefilled value, e.g. a null starting value
        // leaves saving disabled until the user enters one.
        setButtonEnabled(setSaveEnabledCondition())
    }

    override fun setSaveEnabledCondition(): Boolean {
        // Saving is allowed as soon as the single field yields a pair.
        return provideTrackerValues().isNotEmpty()
    }

    override fun provideTrackerValues(): List<Pair<String, Double>> {
        // Holds one pair when the field has a value and is empty otherwise.
        return listOf(
            binding.inputView.provideUnitValuePair()
        )
            .filterNotNull()
    }

}
