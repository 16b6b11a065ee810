/*
 * Shows a smoking entry as a single numeric field in dropdown mode and lets a SmokePresenter
 * handle loading and saving. inflate attaches the single-input layout to the base container, then
 * creates the presenter, attaches this view and calls initUi. Any selection change re-evaluates
 * the save button through provideTrackerValues.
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
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.presenter.SmokePresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.ui.SmokeMvpView

class GdtSmokeInputView : BaseGdtProgressInputView, SmokeMvpView {

    /**
     * Assigned only in inflate, so saveValueIfPossible must not run before it.
     */
    private lateinit var presenter: SmokePresenter
    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun inflate() {
        // The base inflation comes first, and then the binding attaches its layout into the
        // base-provided group.
        super.inflate()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_tracker_numeric_single_input,
            provideViewGroupForInputBinding(),
            true
        )

        presenter = SmokePresenter(
            GreenDayTrackerMsDataRepository(),
            LogEntriesDataRepository(),
            GreenDayTrackerDataRepository(),
        )
        // The view is attached before initUi so that callbacks made during initialisation have a
        // target.
        presenter.attachView(this)
        presenter.initUi()
    }

    override fun saveValueIfPossible() {
        presenter.createOrUpdateMsTracker()
    }

    override fun initUiWithValues(
        initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>
    ) {
        // Uses DROPDOWN instead of TEXT, so the value comes from a selection. Only index 0 is
        // read, and an empty list throws IndexOutOfBoundsException.
        binding.inputView.setupWithValues(initialValues[0], NumericViewType.DROPDOWN, object :
            OnValueUpdatedListener {
            override fun onValueUpdated() {
                setButtonEnabled(setSaveEnabledCondition())
            }
        })

        // Sets the button state for the preselected value before any user change.
        setButtonEnabled(setSaveEnabledCondition())
    }

    override fun setSaveEnabledCondition(): Boolean {
        // Enabled exactly when the dropdown yields a pair.
        return provideTrackerValues().isNotEmpty()
    }

    override fun provideTrackerValues(): List<Pair<String, Double>> {
        // One pair or an empty list, depending on whether the field returns null.
        return listOf(
            binding.inputView.provideUnitValuePair()
        )
            .filterNotNull()
    }

}
