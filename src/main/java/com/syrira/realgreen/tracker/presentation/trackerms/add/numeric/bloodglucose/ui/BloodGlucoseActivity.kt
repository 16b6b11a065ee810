/*
 * Shows a single numeric input for blood glucose and starts itself with the date, ids, starting
 * value and legacy flag as intent extras. onCreate runs the base setup first. It then inflates the
 * input into the base container, gives the starting value to the presenter and asks the presenter
 * to fill the input. Saving goes through the presenter, which reads the entered value back via
 * provideTrackerValues.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodglucose.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericSingleInputBinding
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivityCompanion
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodglucose.presenter.BloodGlucosePresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType

import org.joda.time.DateTime

class BloodGlucoseActivity : BaseNumericInputActivity<BloodGlucosePresenter, BloodGlucoseMvpView>(),
    BloodGlucoseMvpView {

    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come after super.onCreate, since the container it attaches to is created there.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_tracker_numeric_single_input,
            provideViewGroupForInputBinding(),
            true
        )

        // The cast yields null when the extra is absent, and the boxed Double otherwise.
        presenter?.setInitialValue(intent?.getSerializableExtra("value_to_start_with") as Double?)

        // Has to follow setInitialValue, or the input would start empty.
        presenter?.initUi()
    }

    override fun onSaveClicked() {
        presenter?.createOrUpdateMsTracker()
    }

    override fun initUiWithValues(initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>) {
        // Uses only the first entry, and the presenter's initUi always sends exactly one.
        binding.inputView.setupWithValues(initialValues[0], NumericViewType.TEXT)
    }

    /**
     * Each call creates fresh repository instances.
     */
    override fun providePresenter(): BloodGlucosePresenter =
        BloodGlucosePresenter(
            GreenDayTrackerMsDataRepository(),
            LogEntriesDataRepository(),
            GreenDayTrackerDataRepository()
        )

    override fun provideView(): BloodGlucoseMvpView = this

    /**
     * provideUnitValuePair may return null. filterNotNull then gives an empty list, which makes
     * the presenter produce no tracker.
     */
    override fun provideTrackerValues(): List<Pair<String, Double>> {
        return mutableListOf<Pair<String, Double>?>().apply {
            add(binding.inputView.provideUnitValuePair())
        }.filterNotNull()
    }

    companion object {
        @JvmStatic
        fun start(
            activity: Activity,
            selectedDate: DateTime
        ) {
            // Opens a new entry: no ids, no starting value, and the legacy flag false.
            start(activity, selectedDate, null, null, null)
        }

        @JvmStatic
        fun start(
            activity: Activity,
            selectedDate: DateTime, id: String?, extId: String?,
            valueToStartWith: Double?,
            isLegacyEntryToDelete: Boolean? = false
        ) {
            // Each extra is added only when non-null, so onCreate and the base class read null or
            // false for the rest. The keys must match the strings read there.
            val intent = Intent(activity, BloodGlucoseActivity::class.java).apply {
                putExtra(BaseTrackerActivityCompanion.SELECTED_DATE, selectedDate)
                extId?.let { putExtra("ext_id", extId) }
                id?.let { putExtra("id", id) }
                valueToStartWith?.let { putExtra("value_to_start_with", valueToStartWith) }
                // Passing null omits the extra, which the base activity reads as false.
                isLegacyEntryToDelete?.let { putExtra(EXTRA_LEGACY_TRACKER_TO_DELETE, isLegacyEntryToDelete) }
            }

            activity.startActivity(intent)
        }
    }
}
