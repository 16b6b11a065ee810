/*
 * Shows two numeric inputs for a blood pressure reading and passes them to BloodPressurePresenter.
 * onCreate inflates the double-input layout into the base activity's container. It then reads the
 * starting values from the intent, gives them to the presenter and calls initUi, which calls back
 * into initUiWithValues. The binding has to exist before that callback, because initUiWithValues
 * reads the two input views from it. The start helpers put only the non-null arguments into the
 * launch intent.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericDoubleInputBinding
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivityCompanion
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.presenter.BloodPressurePresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType

import org.joda.time.DateTime

class BloodPressureActivity : BaseNumericInputActivity<BloodPressurePresenter, BloodPressureMvpView>(),
    BloodPressureMvpView {

    private lateinit var binding: ViewTrackerNumericDoubleInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached to the container, and the result is cast to its generated binding
        // class.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.view_tracker_numeric_double_input,
            provideViewGroupForInputBinding(),
            true
        ) as ViewTrackerNumericDoubleInputBinding

        // A missing extra comes back as null, so a field with no starting value stays empty. The
        // key here must match the one start writes.
        presenter?.setInitialValues(
            intent?.getSerializableExtra("value_to_start_with") as Double?,
            intent?.getSerializableExtra(EXTRA_ADDITIONAL_VALUE_TO_START_WITH) as Double?
        )
        presenter?.initUi()
    }

    override fun onSaveClicked() {
        presenter?.createOrUpdateMsTracker()
    }

    override fun providePresenter() = BloodPressurePresenter(
        GreenDayTrackerMsDataRepository(),
        LogEntriesDataRepository(),
        GreenDayTrackerDataRepository()
    )

    override fun provideView(): BloodPressureMvpView = this

    /**
     * Index 0 goes to the first input and index 1 to the second, so the list needs at least two
     * entries in the systolic, diastolic order initUi sends.
     */
    override fun initUiWithValues(initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>) {
        binding.inputViewFirst.setupWithValues(initialValues[0], NumericViewType.TEXT)
        binding.inputViewSecond.setupWithValues(initialValues[1], NumericViewType.TEXT)
    }

    /**
     * filterNotNull drops any input that yields no pair, so the list can be shorter than two and
     * the presenter then returns no tracker.
     */
    override fun provideTrackerValues() = listOf(
        binding.inputViewFirst.provideUnitValuePair(),
        binding.inputViewSecond.provideUnitValuePair()
    ).filterNotNull()

    companion object {

        private const val EXTRA_ADDITIONAL_VALUE_TO_START_WITH = "additional_value_to_start_with"

        @JvmStatic
        fun start(activity: Activity, selectedDate: DateTime) {
            // With no id, ext id or starting values, this opens a blank entry.
            // isLegacyEntryToDelete falls back to false, so that extra is still written.
            start(activity, selectedDate, null, null, null, null)
        }

        @JvmStatic
        fun start(
            activity: Activity,
            selectedDate: DateTime,
            id: String?,
            extId: String?,
            valueToStartWith: Double?,
            additionalValueToStartWith: Double?,
            isLegacyEntryToDelete: Boolean? = false
        ) {
            val intent = Intent(activity, BloodPressureActivity::class.java).apply {
                putExtra(BaseTrackerActivityCompanion.SELECTED_DATE, selectedDate)
                extId?.let { putExtra("ext_id", it) }
                id?.let { putExtra("id", it) }
                valueToStartWith?.let { putExtra("value_to_start_with", it) }
                additionalValueToStartWith?.let { putExtra(EXTRA_ADDITIONAL_VALUE_TO_START_WITH, it) }
                // This is skipped only when a caller passes null explicitly, since the default of
                // false is non-null.
                isLegacyEntryToDelete?.let { putExtra("extra_legacy_tracker_to_delete", it) }
            }

            activity.startActivity(intent)
        }
    }
}
