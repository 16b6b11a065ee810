/*
 * A custom LinearLayout that collects one diet entry: meal, portion size and quality. Every
 * constructor inflates the data-binding layout into this view and then runs initTracker, which
 * sets up the meal dropdown, the size radio group and the quality seek bar. Listeners on those
 * widgets keep mealType, sizeValue and the quality label in step with the user's choice. Callers
 * read getMealType, sizeValue and qualityValue. Click listeners set on this view go to the inner
 * button.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.brisavio.models.TrackerType
import com.google.android.material.textfield.TextInputLayout
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewStackDietTrackerBinding
import com.syrira.realgreen.tracker.type.DetailedTrackerType
import com.syrira.realgreen.tracker.type.MealType
import com.syrira.realgreen.tracker.util.DietUtil

class GdtDietView : LinearLayout {

  /**
   * Holds the index of the chosen dropdown row and is set by the item click listener. It starts at
   * 0 to match the preset breakfast text.
   */
  private var mealType = 0 // 0 B, 1 L, 2 D
  /**
   * Holds a portion-size code from DetailedTrackerType. It starts at medium, matching the radio
   * button that setQuantityRadiobuttons checks.
   */
  var sizeValue = DetailedTrackerType.DIET_SIZE_MEDIUM.value.toInt()
  /**
   * Assigned in inflate(), which each constructor calls before initTracker, so the later !!
   * accesses depend on that order.
   */
  private var binding: ViewStackDietTrackerBinding? = null

  constructor(context: Context) : super(context) {
    inflate()
    initTracker()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    inflate()
    initTracker()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    inflate()
    initTracker()
  }

  /**
   * Seek bar progress is 0-based, so one is added; progress 2 gives quality 3. Because initTracker
   * sets progress to defaultStressValue - 1, the first reading equals
   * TrackerType.DIET.defaultStressValue.
   */
  val qualityValue: Int
    get() = binding!!.view.seekBarQuality.progress + 1

  fun initTracker() {
    setupMealDropdown()
    setQuantityRadiobuttons()

    binding!!.view.textViewSize.text = resources.getString(R.string.quantity)

    // The label and the bar start from the same 0-based index, so the text matches the thumb
    // before any change.
    binding!!.view.textViewQuality.text =
      DietUtil.getQualityText(resources, TrackerType.DIET.defaultStressValue - 1)
    binding!!.view.seekBarQuality.progress = TrackerType.DIET.defaultStressValue - 1
    binding!!.view.seekBarQuality.setOnSeekBarChangeListener(object :
      SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
        // Receives the 0-based progress, which is the same index used for the initial label.
        binding!!.view.textViewQuality.text = DietUtil.getQualityText(resources, i)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {}
      override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
  }

  /**
   * Overridden so the listener attaches to the inner button instead of this layout.
   */
  override fun setOnClickListener(onClickListener: OnClickListener?) {
    binding!!.button.setOnClickListener(onClickListener)
  }

  private fun inflate() {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.view_stack_diet_tracker, this, true
    )
    // Applies pending bindings at once so the views are populated before initTracker configures
    // them.
    binding!!.executePendingBindings()
  }

  private fun setupMealDropdown() {
    val dietLbl: TextInputLayout = binding!!.view.textInputLayout
    dietLbl.hint = resources.getString(R.string.meal_hint)
    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
      context,
      R.layout.row_spn_dropdown, DietUtil.getMealTypeList(resources)
    )
    adapter.setDropDownViewResource(R.layout.row_spn_dropdown)
    binding!!.view.filledExposedDropdown.setDropDownBackgroundResource(R.color.surface)
    // Sets only the text, with no selection event, which matches mealType's starting value of 0.
    // The item listener runs only on picks from the list.
    binding!!.view.filledExposedDropdown.setText(MealType.BREAKFAST.getLocalizedName(resources))
    binding!!.view.filledExposedDropdown.setAdapter(adapter)
    // Stores the raw row position, and getMealType turns it into a MealType. The order of
    // DietUtil.getMealTypeList must therefore follow that mapping.
    binding!!.view.filledExposedDropdown.onItemClickListener =
      AdapterView.OnItemClickListener { arg0, arg1, position, arg3 -> mealType = position }
  }

  /**
   * Maps index 0 to breakfast, 1 to lunch and 2 to dinner. Any other index, such as 3 from a
   * longer list, yields OTHER.
   */
  fun getMealType(): MealType = when (mealType) {
    0 -> MealType.BREAKFAST
    1 -> MealType.LUNCH
    2 -> MealType.DINNER
    else -> MealType.OTHER
  }

  private fun setQuantityRadiobuttons() {
    // The listener is removed before check(), so presetting medium does not trigger the size
    // handler. sizeValue already holds medium from its initializer.
    binding!!.view.quantityRaidiogroup.clearCheck()
    binding!!.view.quantityRaidiogroup.setOnCheckedChangeListener(null)
    binding!!.view.quantityRaidiogroup.check(R.id.button_secondary_outlined_dense_rm)
    // Each id sets its matching size code. An id not listed leaves sizeValue unchanged.
    binding!!.view.quantityRaidiogroup.setOnCheckedChangeListener { group, checkedId ->
      when (checkedId) {
        R.id.button_secondary_outlined_dense_rxs -> {
          sizeValue = DetailedTrackerType.DIET_SIZE_EXTRA_SMALL.value.toInt()
        }
        R.id.button_secondary_outlined_dense_rs -> {
          sizeValue = DetailedTrackerType.DIET_SIZE_SMALL.value.toInt()
        }
        R.id.button_secondary_outlined_dense_rm -> {
          sizeValue = DetailedTrackerType.DIET_SIZE_MEDIUM.value.toInt()
        }
        R.id.button_secondary_outlined_dense_rl -> {
          sizeValue = DetailedTrackerType.DIET_SIZE_LARGE.value.toInt()
        }
        R.id.button_secondary_outlined_dense_rxl -> {
          sizeValue = DetailedTrackerType.DIET_SIZE_EXTRA_LARGE.value.toInt()
        }
      }
    }
  }
}
