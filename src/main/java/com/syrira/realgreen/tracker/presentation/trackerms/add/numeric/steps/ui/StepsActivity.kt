/*
 * Shows the manual steps entry screen as a single numeric input and passes all decisions to
 * StepsPresenter. onCreate inflates the input into the base class's container and gives the
 * presenter the optional starting value from the intent. The presenter then fills the view through
 * initUiWithValues and, on save, reads it back through provideTrackerValues. When the presenter
 * asks for it, the automatic-tracking wizard is launched, and on return the screen switches to the
 * automatic tracker if steps auto tracking is now on. The companion builds the launch intent; of
 * its extras, only the starting value is read in this file.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericSingleInputBinding
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivityCompanion
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository
import com.syrira.realgreen.tracker.presentation.info.model.WizardType
import com.syrira.realgreen.tracker.presentation.info.ui.AutomaticTrackingWizardActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.presenter.StepsPresenter
import com.syrira.realgreen.tracker.service.steps.StepsTrackingWrapper
import com.syrira.realgreen.tracker.service.steps.repository.ManualStepsBucketRecordDataRepository
import org.joda.time.DateTime

class StepsActivity :
    BaseNumericInputActivity<StepsPresenter, StepsMvpView>(),
    StepsMvpView {

    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before presenter?.initUi(), because initUiWithValues uses the lateinit
        // binding and would throw if it were not yet set.
        binding = ViewTrackerNumericSingleInputBinding.inflate(
            layoutInflater,
            provideViewGroupForInputBinding(),
            true
        )

        // A missing extra yields null, so the presenter starts with no preset value; start stores
        // this extra as a Double.
        presenter?.setInitialValue(intent?.getSerializableExtra("value_to_start_with") as Double?)
        presenter?.initUi()

        // The comparison with true treats a null presenter the same as a false answer, so the
        // wizard is skipped.
        if (presenter?.shouldShowTrackerWizard() == true) {
            AutomaticTrackingWizardActivity.startActivityForResult(
                this,
                AutomaticTrackingWizardActivity.AUTOMATIC_WIZARD_REQUEST_CODE_RESULT,
                WizardType.SUBMISSION
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored: only the request code and the stored preference decide, and
        // a null preference counts as not auto tracked.
        if (requestCode == AutomaticTrackingWizardActivity.AUTOMATIC_WIZARD_REQUEST_CODE_RESULT &&
            TrackerPreferenceStore.getRepo().isStepsAutoTracked() == true
        ) {
            startActivity(BaseTrackerActivityCompanion.createAutomaticTrackerIntent(this))
            // Finishing removes the manual screen, so going back does not return to it after the
            // switch.
            finish()
        }
    }

    override fun onSaveClicked() {
        presenter?.createOrUpdateMsTracker()
    }

    override fun providePresenter() =
        StepsPresenter(
            GreenDayTrackerMsDataRepository(),
            LogEntriesDataRepository(),
            GreenDayTrackerDataRepository(),
            ManualStepsBucketRecordDataRepository()
        )

    override fun provideView(): StepsMvpView {
        return this
    }

    override fun initUiWithValues(initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>) {
        // Only the first pair is used, so initialValues must not be empty or indexing throws.
        binding.inputView.setupWithValues(initialValues[0], NumericViewType.TEXT)
    }

    /**
     * Yields an empty list rather than a list holding null when the input view gives no pair.
     */
    override fun provideTrackerValues() =
        listOfNotNull(binding.inputView.provideUnitValuePair())

    override fun syncStepsRightNow() {
        StepsTrackingWrapper.syncStepsRightNow(this)
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            selectedDate: DateTime,
            valueToStartWith: Double? = null,
            extId: String? = null
        ) {
            // Argument order differs between the two overloads: the starting value is third here
            // but fifth in the full version, so Kotlin callers should pass it by name.
            start(activity, selectedDate, null, extId, valueToStartWith, false)
        }

        @JvmStatic
        fun start(
            activity: Activity,
            selectedDate: DateTime,
            id: String? = null,
            extId: String? = null,
            valueToStartWith: Double? = null,
            isLegacyEntryToDelete: Boolean? = false
        ) {
            val intent = Intent(activity, StepsActivity::class.java)
            intent.putExtra(BaseTrackerActivityCompanion.SELECTED_DATE, selectedDate)
            // Each extra is added only when non-null, so a reader finds it missing rather than
            // null; the legacy flag defaults to false and is therefore written unless a caller
            // passes null.
            extId?.let { intent.putExtra("ext_id", it) }
            id?.let { intent.putExtra("id", it) }
            valueToStartWith?.let { intent.putExtra("value_to_start_with", it) }
            isLegacyEntryToDelete?.let { intent.putExtra("extra_legacy_tracker_to_delete", it) }
            activity.startActivity(intent)
        }
    }
}
