/*
 * Hosts the single-value cholesterol input screen and serves as its own view. It inflates the
 * numeric input layout into the container the base activity provides, then builds its presenter
 * with concrete data repositories. On create it hands the presenter an optional start value from
 * the intent and asks it to set up the UI, and the presenter answers through initUiWithValues. On
 * save the presenter reads the entry back through provideTrackerValues. The companion start
 * methods pack the date and optional ids, start value and legacy flag as intent extras.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.ui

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
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.presenter.CholesterolPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import org.joda.time.DateTime
import kotlin.jvm.JvmStatic

class CholesterolActivity : BaseNumericInputActivity<CholesterolPresenter, CholesterolMvpView>(), CholesterolMvpView {

    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With attachToRoot set to true, the layout is added to the container. binding must be
        // assigned before presenter.initUi, because initUiWithValues reads it.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_tracker_numeric_single_input,
            provideViewGroupForInputBinding(),
            true
        )

        // The key matches the one start writes. An absent extra casts to null, and the presenter
        // then falls back to the measurement's default.
        presenter?.setInitialValue(intent?.getSerializableExtra("value_to_start_with") as Double?)
        presenter?.initUi()
    }

    override fun onSaveClicked() {
        presenter?.createOrUpdateMsTracker()
    }

    override fun providePresenter(): CholesterolPresenter {
        return CholesterolPresenter(
            GreenDayTrackerMsDataRepository(),
            LogEntriesDataRepository(),
            GreenDayTrackerDataRepository()
        )
    }

    override fun provideView(): CholesterolMvpView {
        return this
    }

    override fun initUiWithValues(initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>) {
        // Only the first pair is shown, as a text field, so an empty list would throw here.
        binding.inputView.setupWithValues(
            initialValues.get(0),
            viewType = NumericViewType.TEXT)
    }

    /**
     * The input view's pair may be null. Filtering leaves zero or one element, and an empty list
     * tells the presenter there is nothing to save.
     */
    override fun provideTrackerValues(): List<Pair<String, Double>> {
        val trackerPairs = arrayListOf<Pair<String, Double>?>()
        trackerPairs.add(binding.inputView.provideUnitValuePair())
        return trackerPairs.filterNotNull()
    }

    companion object {

        @JvmStatic
        fun start(activity: Activity, selectedDate: DateTime) {
            // Opens a new entry with no id, ext id or start value, and the legacy flag takes its
            // default of false.
            start(activity, selectedDate, null, null, null)
        }

        @JvmStatic
        fun start(activity: Activity, selectedDate: DateTime, id: String?, extId: String?, valueToStartWith: Double?, isLegacyEntryToDelete: Boolean? = false) {
            val intent = Intent(activity, CholesterolActivity::class.java).apply {
                putExtra(BaseTrackerActivityCompanion.SELECTED_DATE, selectedDate)
                extId?.let {
                    putExtra("ext_id", extId)
                }
                id?.let {
                    putExtra("id", id)
                }
                valueToStartWith?.let {
                    putExtra("value_to_start_with", valueToStartWith)
                }
                isLegacyEntryToDelete?.let {
                    putExtra("extra_legacy_tracker_to_delete", isLegacyEntryToDelete)
                }
            }
            activity.startActivity(intent)
        }

    }

}
