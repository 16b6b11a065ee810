/*
 * Android screen for entering a diet tracker entry by hand, with a meal dropdown, a quantity radio
 * group and a quality seek bar placed inside the manual tracker base activity's container.
 * onCreate sets the presenter, inflates the diet layout, and then initTracker and showTracker copy
 * the presenter's stored size and quality into the views. View listeners write the chosen meal
 * position and quantity back to the presenter. On save, the activity collects those values and the
 * seek bar progress and hands them to presenter.saveEntry. The nullable binding is only set once
 * onCreate has inflated it, so every view access depends on that step.
 */
package com.syrira.realgreen.tracker.presentation.add.diet.ui

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brisavio.models.trackerdata.DietTrackerData
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewDietTrackerBinding
import com.syrira.realgreen.tracker.presentation.add.diet.presenter.DietTrackerPresenter
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerActivity
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerMvpView
import com.syrira.realgreen.tracker.tool.TrackerViewUtil
import com.syrira.realgreen.tracker.type.DetailedTrackerType
import com.syrira.realgreen.tracker.type.MealType
import com.syrira.realgreen.tracker.util.DietUtil

class DietManualTrackerActivity : ManualTrackerActivity<DietTrackerPresenter, ManualTrackerMvpView>() {

    private var dietTrackerBinding: ViewDietTrackerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // Assigned before super.onCreate, so the presenter is already set while the base class's
        // onCreate runs.
        presenter = DietTrackerPresenter()

        super.onCreate(savedInstanceState)
        // If the base setup is already finishing the activity, the diet layout is never inflated
        // and none of the setup below runs.
        if (isFinishing) return

        // Inflate the diet tracker layout into the base container
        dietTrackerBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.view_diet_tracker, binding.layoutContainer, true)

        // The presenter is prepared first because initTracker and showTracker both read
        // requestSize and requestQuality from it.
        presenter!!.showTracker()
        initTracker()
        showTracker()

        AnalyticsCore.pageView("Diet Tracker").siteSectionAndContentType("GreenDay")
    }

    /**
     * Saves the diet entry with the selected meal type, quality and quantity
     */
    override fun onSaveClicked(){
        super.onSaveClicked()
        // Positions 0 to 3 map in order, for example 2 to DINNER; any other position falls back to
        // OTHER.
        val mealType = when(presenter!!.mealTypePosition){
            0 ->  MealType.BREAKFAST.name
            1 ->  MealType.LUNCH.name
            2 ->  MealType.DINNER.name
            3 ->  MealType.OTHER.name
            else -> MealType.OTHER.name
        }
        // Seek bar progress is zero-based while the saved quality is one higher, so progress 0
        // saves quality 1.
        val quality = dietTrackerBinding!!.seekBarQuality.progress + 1
        // The quantity is the Int form of the value of whichever size the radio listener last
        // stored.
        val quantity:Int = presenter!!.mealQuantity.value.toInt()

        presenter!!.saveEntry(mealType,quality, quantity, resources)
    }

    override fun initTracker() {
        setupMealDropdown()
        // Set radio button according to selected quantity
        setQuantityRadioButtons(presenter!!.requestSize())
        dietTrackerBinding!!.textViewSize.text = resources.getString(R.string.quantity)
        // This first label comes from the stored quality, because the seek bar listener is
        // attached only later in showTracker.
        dietTrackerBinding!!.textViewQuality.text = DietUtil.getQualityText(resources, presenter!!.requestQuality())
    }

    override fun showTracker(){
        // Set radio button according to selected quantity
        setQuantityRadioButtons(presenter!!.requestSize())

        // Set seek bar to selected quality
        dietTrackerBinding!!.seekBarQuality.progress = presenter!!.requestQuality()

        // Update the quality label when the seek bar changes
        dietTrackerBinding!!.seekBarQuality.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for both drags and programmatic changes because fromUser is not checked, so the
            // label always follows the bar.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                dietTrackerBinding!!.textViewQuality.text =
                    DietUtil.getQualityText(resources, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * The value argument is ignored; the color follows the seek bar progress plus one, the same
     * offset used for the saved quality.
     */
    override fun getIntensityColor(value: Int): Int {
        return ContextCompat.getColor(this, TrackerViewUtil.getStressIntensityColor(this,
            dietTrackerBinding!!.seekBarQuality.progress + 1))
    }

    private fun setupMealDropdown() {
        dietTrackerBinding!!.textInputLayout.hint = resources.getString(R.string.meal_hint)

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            R.layout.row_spn_dropdown,
            DietUtil.getMealTypeList(resources)
        )

        adapter.setDropDownViewResource(R.layout.row_spn_dropdown)
        dietTrackerBinding!!.filledExposedDropdown.setDropDownBackgroundResource(R.color.surface)
        // An edited entry starts from its own meal, a new one from breakfast; after that only a
        // dropdown click changes the presenter's meal position.
        MealType.getByName((presenter!!.trackerData as DietTrackerData?)?.mealType)?.let { presenter!!.mealTypePosition = it.ordinal }
        // Shows the localized name of the meal at the current position before the adapter is
        // attached.
        dietTrackerBinding!!.filledExposedDropdown.setText(MealType.values()[presenter!!.mealTypePosition].getLocalizedName(resources))
        dietTrackerBinding!!.filledExposedDropdown.setAdapter(adapter)
        // Only the clicked position is stored, and onSaveClicked later turns it into a meal type
        // name.
        dietTrackerBinding!!.filledExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            presenter!!.mealTypePosition = position
        }
    }

    private fun setQuantityRadioButtons(quantity: Int) {
        // The listener is still attached here: unchecking the stored button reports its id, which
        // hands the stored size to the presenter, and then -1, which matches no branch below.
        dietTrackerBinding!!.quantityRaidiogroup.clearCheck()
        // Detached so that the check below, which restores the stored size, does not write back to
        // the presenter.
        dietTrackerBinding!!.quantityRaidiogroup.setOnCheckedChangeListener(null)
        // Sizes 1 to 5 select the buttons from extra small to extra large; any other value leaves
        // every button unchecked.
        when (quantity) {
            1 -> dietTrackerBinding!!.quantityRaidiogroup.check(R.id.button_secondary_outlined_dense_rxs)
            2 -> dietTrackerBinding!!.quantityRaidiogroup.check(R.id.button_secondary_outlined_dense_rs)
            3 -> dietTrackerBinding!!.quantityRaidiogroup.check(R.id.button_secondary_outlined_dense_rm)
            4 -> dietTrackerBinding!!.quantityRaidiogroup.check(R.id.button_secondary_outlined_dense_rl)
            5 -> dietTrackerBinding!!.quantityRaidiogroup.check(R.id.button_secondary_outlined_dense_rxl)
        }
        // Each later selection replaces the presenter's meal quantity, and ids that match no
        // button leave it unchanged.
        dietTrackerBinding!!.quantityRaidiogroup.setOnCheckedChangeListener { group, checkedId ->
            when {
                checkedId == R.id.button_secondary_outlined_dense_rxs -> {
                    presenter!!.mealQuantity = DetailedTrackerType.DIET_SIZE_EXTRA_SMALL
                }
                checkedId == R.id.button_secondary_outlined_dense_rs -> {
                    presenter!!.mealQuantity = DetailedTrackerType.DIET_SIZE_SMALL
                }
                checkedId == R.id.button_secondary_outlined_dense_rm -> {
                    presenter!!.mealQuantity = DetailedTrackerType.DIET_SIZE_MEDIUM
                }
                checkedId == R.id.button_secondary_outlined_dense_rl -> {
                    presenter!!.mealQuantity = DetailedTrackerType.DIET_SIZE_LARGE
                }
                checkedId == R.id.button_secondary_outlined_dense_rxl -> {
                    presenter!!.mealQuantity = DetailedTrackerType.DIET_SIZE_EXTRA_LARGE
                }
            }
        }
    }
}
