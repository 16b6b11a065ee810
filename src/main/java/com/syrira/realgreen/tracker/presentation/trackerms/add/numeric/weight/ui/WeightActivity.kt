/*
 * Opens a screen for entering one weight value. The two start methods put the selected date, and
 * any optional id, ext id, starting value and legacy flag that are given, into Intent extras.
 * onCreate inflates a single numeric input into the container that the base class supplies, then
 * hands the starting value to the presenter and asks it to set up the UI. initUiWithValues fills
 * the input, and provideTrackerValues reads it back as a list when the presenter saves.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.ui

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
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.weight.presenter.WeightPresenter
import org.joda.time.DateTime

class WeightActivity : BaseNumericInputActivity<WeightPresenter, WeightMvpView>(), WeightMvpView {

    companion object {

        @JvmStatic
        fun start(activity: Activity, selectedDate: DateTime) {
            // Starts a fresh entry with no id, ext id or starting value, and the legacy flag left
            // at false.
            start(activity, selectedDate, null, null, null)
        }

        @JvmStatic
        fun start(
            activity: Activity,
            selectedDate: DateTime,
            id: String?,
            extId: String?,
            valueToStartWith: Double?,
            isLegacyEntryToDelete: Boolean? = false
        ) {
            // Each nullable argument is added only when it is non-null, so a missing value shows
            // up as an absent extra rather than a stored null; passing null for
            // isLegacyEntryToDelete leaves the flag out entirely.
            val intent = Intent(activity, WeightActivity::class.java)
            intent.putExtra(BaseTrackerActivityCompanion.SELECTED_DATE, selectedDate)
            extId?.let {
                intent.putExtra("ext_id", it)
            }
            id?.let {
                intent.putExtra("id", it)
            }
            valueToStartWith?.let {
                intent.putExtra("value_to_start_with", it)
            }
            isLegacyEntryToDelete?.let {
                intent.putExtra("extra_legacy_tracker_to_delete", it)
            }
            activity.startActivity(intent)
        }

    }

    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUiWithValues and provideTrackerValues both read binding, which is lateinit, so it
        // must be set before the presenter is touched.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_tracker_numeric_single_input, provideViewGroupForInputBinding(), true)
        // A Double stored with putExtra comes back boxed through getSerializableExtra, and the
        // cast yields null when the extra was never put.
        presenter?.setInitialValue(intent?.getSerializableExtra("value_to_start_with") as Double?)
        presenter?.initUi()
    }

    override fun onSaveClicked() {
        presenter?.createOrUpdateMsTracker()
    }

    /**
     * Each presenter gets its own new repository instances.
     */
    override fun providePresenter() = WeightPresenter(GreenDayTrackerMsDataRepository(), LogEntriesDataRepository(), GreenDayTrackerDataRepository())

    override fun provideView(): WeightMvpView = this

    override fun initUiWithValues(initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>) {
        // Only the first pair is used, so an empty list throws.
        binding.inputView.setupWithValues(initialValues[0], NumericViewType.TEXT)
    }

    /**
     * filterNotNull yields an empty list when the input returns no pair.
     */
    override fun provideTrackerValues() = mutableListOf(
        binding.inputView.provideUnitValuePair()
    ).filterNotNull()
}
