/*
 * Shows a step count entry with a single numeric text field and lets a StepsPresenter handle it.
 * This presenter also receives a manual steps bucket repository. inflate attaches the layout to
 * the base container, creates and attaches the presenter, then calls initUi. Edits re-evaluate the
 * save button, and saveValueIfPossible delegates to the presenter. syncStepsRightNow forwards an
 * immediate sync request to StepsTrackingWrapper using this view's context.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericSingleInputBinding
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.OnValueUpdatedListener
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.presenter.StepsPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.ui.StepsMvpView
import com.syrira.realgreen.tracker.service.steps.StepsTrackingWrapper
import com.syrira.realgreen.tracker.service.steps.repository.ManualStepsBucketRecordDataRepository

class GdtStepsInputView : BaseGdtProgressInputView, StepsMvpView {

    /**
     * Set only in inflate; saveValueIfPossible and any presenter callback assume inflate has
     * already run.
     */
    private lateinit var presenter: StepsPresenter
    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun inflate() {
        super.inflate()

        // Uses the generated binding's own inflate rather than DataBindingUtil; it still attaches
        // (true) to the base-provided group after super.inflate.
        binding = ViewTrackerNumericSingleInputBinding.inflate(
            LayoutInflater.from(context), provideViewGroupForInputBinding(), true
        )

        // The fourth repository, ManualStepsBucketRecordDataRepository, is what sets this
        // presenter apart from the other numeric views.
        presenter = StepsPresenter(
            GreenDayTrackerMsDataRepository(),
            LogEntriesDataRepository(),
            GreenDayTrackerDataRepository(),
            ManualStepsBucketRecordDataRepository(),
        )
        // Attached before initUi so the presenter can call back into this view during
        // initialisation.
        presenter.attachView(this)
        presenter.initUi()
    }

    override fun saveValueIfPossible() {
        presenter.createOrUpdateMsTracker()
    }

    override fun initUiWithValues(
        initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>
    ) {
        // Reads only index 0 as a text field; an empty list throws IndexOutOfBoundsException.
        binding.inputView.setupWithValues(initialValues[0], NumericViewType.TEXT, object :
            OnValueUpdatedListener {
            override fun onValueUpdated() {
                setButtonEnabled(setSaveEnabledCondition())
            }
        })

        // Reflects the prefilled value in the button state before any edit.
        setButtonEnabled(setSaveEnabledCondition())
    }

    override fun setSaveEnabledCondition(): Boolean {
        // Enabled when the field yields a pair, e.g. an empty field gives an empty list and keeps
        // saving disabled.
        return provideTrackerValues().isNotEmpty()
    }

    override fun provideTrackerValues(): List<Pair<String, Double>> {
        // listOfNotNull gives the same result as listOf followed by filterNotNull: zero or one
        // pair.
        return listOfNotNull(binding.inputView.provideUnitValuePair())
    }

    override fun syncStepsRightNow() {
        // Passes this view's context to StepsTrackingWrapper, which performs the sync.
        StepsTrackingWrapper.syncStepsRightNow(context)
    }

    override fun finishScreen() {

    }

}
