/*
 * Screen for entering a smoke count, and the smoke presenter's view. The start helpers pack the
 * selected date, optional ids, a start value and a legacy-delete flag into the Intent. onCreate
 * inflates a single numeric input into the base container, passes the start value to the presenter
 * and asks it to build the UI, which calls back into initUiWithValues. Saving is handed to the
 * presenter, which reads the typed number back through provideTrackerValues.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.ui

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
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.smoke.presenter.SmokePresenter

import org.joda.time.DateTime

class SmokeActivity : BaseNumericInputActivity<SmokePresenter, SmokeMvpView>(), SmokeMvpView {

    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    companion object {

        /**
         * Opens the screen for a new entry with no id, external id or start value, while the
         * legacy flag takes its default of false.
         */
        @JvmStatic
        fun start(activity: Activity, selectedDate: DateTime) {
            start(activity, selectedDate, null, null, null)
        }

        @JvmStatic
        fun start(
            activity: Activity,
            selectedDate: DateTime, id: String?, extId: String?,
            valueToStartWith: Double?,
            isLegacyEntryToDelete: Boolean? = false
        ) {
            val intent = Intent(activity, SmokeActivity::class.java)
            intent.putExtra(BaseTrackerActivityCompanion.SELECTED_DATE, selectedDate)
            // Null arguments are left out of the Intent rather than stored, so readers find those
            // extras absent.
            if (extId != null) {
                intent.putExtra("ext_id", extId)
            }
            if (id != null) {
                intent.putExtra("id", id)
            }
            if (valueToStartWith != null) {
                intent.putExtra("value_to_start_with", valueToStartWith)
            }
            // Only an explicit null skips this extra, so the default false is still written.
            if (isLegacyEntryToDelete != null) {
                intent.putExtra(
                    "extra_legacy_tracker_to_delete",
                    isLegacyEntryToDelete
                )
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true attaches the inflated layout directly to the base container, and binding
        // must be set before initUiWithValues or provideTrackerValues read it.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_tracker_numeric_single_input,
            provideViewGroupForInputBinding(),
            true
        )

        // The Double is read back as a Serializable. When the extra is absent the cast yields
        // null, and the presenter then shows no start value. setInitialValue has to run before
        // initUi.
        presenter?.setInitialValue(intent?.getSerializableExtra("value_to_start_with") as Double?)
        presenter?.initUi()
    }

    override fun onSaveClicked() {
        presenter?.createOrUpdateMsTracker()
    }

    override fun providePresenter(): SmokePresenter {
        return SmokePresenter(
            trackerMsRepository = GreenDayTrackerMsDataRepository(),
            logEntriesRepository = LogEntriesDataRepository(),
            trackerRepository = GreenDayTrackerDataRepository()
        )
    }

    override fun provideView(): SmokeMvpView {
        return this
    }

    /**
     * The presenter always sends a one-element list, so only the first pair is shown, using a
     * dropdown input.
     */
    override fun initUiWithValues(initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>) {
        binding.inputView.setupWithValues(initialValues[0], NumericViewType.DROPDOWN)
    }

    /**
     * The input view may return no pair. filterNotNull then gives an empty list, which makes
     * SmokePresenter build no entry.
     */
    override fun provideTrackerValues(): List<Pair<String, Double>> {
        val trackerValues = mutableListOf<Pair<String, Double>?>()

        trackerValues.add(binding.inputView.provideUnitValuePair())

        return trackerValues.filterNotNull()
    }
}
