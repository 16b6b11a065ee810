/*
 * Shows a blood pressure entry with two numeric text fields inside the progress input container,
 * and lets a BloodPressurePresenter drive it. inflate builds the layout into the container the
 * base class supplies. It then creates the presenter, attaches this view and calls initUi.
 * initUiWithValues fills both fields and wires their change callbacks to re-evaluate the save
 * button. saveValueIfPossible leaves the actual create-or-update to the presenter.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericDoubleInputBinding
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.presenter.BloodPressurePresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.ui.BloodPressureMvpView
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.OnValueUpdatedListener

class GdtBloodPressureInputView : BaseGdtProgressInputView, BloodPressureMvpView {

    /**
     * Set only in inflate; any call to saveValueIfPossible before inflate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: BloodPressurePresenter
    /**
     * Also lateinit, so initUiWithValues and provideTrackerValues fail if they run before inflate
     * has bound the layout.
     */
    private lateinit var binding: ViewTrackerNumericDoubleInputBinding

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun inflate() {
        // The base inflation runs before this layout is attached (last argument true) to the group
        // returned by provideViewGroupForInputBinding.
        super.inflate()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_tracker_numeric_double_input,
            provideViewGroupForInputBinding(),
            true
        )

        presenter = BloodPressurePresenter(
            GreenDayTrackerMsDataRepository(),
            LogEntriesDataRepository(),
            GreenDayTrackerDataRepository(),
        )
        // The view is attached before initUi so that the presenter has a view to call back into
        // during initialisation.
        presenter.attachView(this)
        presenter.initUi()
    }

    override fun saveValueIfPossible() {
        presenter.createOrUpdateMsTracker()
    }

    override fun initUiWithValues(
        initialValues: List<Pair<TrackerMeasurement.MeasurementType, Double?>>
    ) {
        // Requires at least two entries: index 0 feeds the first field and index 1 the second, and
        // a shorter list throws IndexOutOfBoundsException.
        binding.inputViewFirst.setupWithValues(initialValues[0], NumericViewType.TEXT, object :
            OnValueUpdatedListener {
            override fun onValueUpdated() {
                setButtonEnabled(setSaveEnabledCondition())
            }
        })

        binding.inputViewSecond.setupWithValues(initialValues[1], NumericViewType.TEXT, object :
            OnValueUpdatedListener {
            override fun onValueUpdated() {
                setButtonEnabled(setSaveEnabledCondition())
            }
        })

        // Evaluated once after setup so the button already reflects prefilled values before the
        // user edits anything.
        setButtonEnabled(setSaveEnabledCondition())
    }

    override fun setSaveEnabledCondition(): Boolean {
        // Both fields must yield a pair; with the first field filled and the second empty the list
        // has size 1, so saving stays disabled.
        return provideTrackerValues().size == 2
    }

    /**
     * Order is fixed (first field, then second); fields that return null are dropped, so the
     * result holds 0 to 2 pairs.
     */
    override fun provideTrackerValues(): List<Pair<String, Double>> {
        return listOf(
            binding.inputViewFirst.provideUnitValuePair(),
            binding.inputViewSecond.provideUnitValuePair()
        )
            .filterNotNull()
    }

}
