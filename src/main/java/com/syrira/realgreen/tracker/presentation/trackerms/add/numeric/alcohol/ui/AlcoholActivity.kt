/*
 * Screen for entering a single alcohol value, opened by its start helpers with the date and
 * optional id, extId, starting value and legacy-delete flag as intent extras. onCreate inflates
 * the input into the base activity's container, then hands the starting value to the presenter
 * before asking it to set up the UI. The presenter calls back through initUiWithValues and
 * provideTrackerValues, and the save button goes through the presenter's createOrUpdateMsTracker.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.ui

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
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.alcohol.presenter.AlcoholPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputActivity
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import org.joda.time.DateTime

class AlcoholActivity : BaseNumericInputActivity<AlcoholPresenter, AlcoholMvpView>(), AlcoholMvpView {

    companion object {
        @JvmStatic
        fun start(activity: Activity, selectedDate: DateTime) {
            // Creation shortcut: no id, extId or starting value, and the legacy flag keeps its
            // default of false.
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
            val intent = Intent(activity, AlcoholActivity::class.java)
            intent.putExtra(BaseTrackerActivityCompanion.SELECTED_DATE, selectedDate)
            // Extras are only written when non-null, so readers see a missing key rather than a
            // null value.
            extId?.let {
                intent.putExtra("ext_id", it)
            }
            id?.let {
                intent.putExtra("id", it)
            }
            valueToStartWith?.let {
                intent.putExtra("value_to_start_with", it)
            }
            // An explicit null for the flag leaves the extra out, while the default false is still
            // written.
            isLegacyEntryToDelete?.let {
                intent.putExtra("extra_legacy_tracker_to_delete", it)
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ViewTrackerNumericSingleInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the single-input layout to the container provided by the base activity; binding
        // must exist before the presenter's initUi calls back into initUiWithValues.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_tracker_numeric_single_input,
            provideViewGroupForInputBinding(), true
        )
        // Must come before initUi because initUi reads initialValue. A missing extra yields null,
        // and these safe calls do nothing if there is no presenter.
        presenter?.initialValue = intent?.getSerializableExtra("value_to_start_with") as Double?
        presenter?.initUi()
    }

    override fun onSaveClicked() {
        presenter?.createOrUpdateMsTracker()
    }

    override fun providePresenter() =
        AlcoholPresenter(
            GreenDayTrackerMsDataRepository(), LogEntriesDataRepository(), GreenDayTrackerDataRepository()
        )

    override fun provideView() = this

    override fun initUiWithValues(initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>) {
        // Only the first pair is shown, as this screen has a single input.
        binding.inputView.setupWithValues(initialValues[0], NumericViewType.DROPDOWN)
    }

    /**
     * The input may report null, for example when empty; filterNotNull then gives an empty list,
     * which fails the base presenter's count check and makes provideTrackerOrNull return null.
     */
    override fun provideTrackerValues(): List<Pair<String, Double>> {
        val values = mutableListOf<Pair<String, Double>?>()
        values.add(binding.inputView.provideUnitValuePair())
        return values.filterNotNull()
    }

}
