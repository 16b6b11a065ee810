/*
 * Shows two drop-down selectors of integer values plus an action button, and keeps the last
 * integer chosen in each. initTracker must run before any answer is read: it builds an adapter per
 * list, routes item clicks to the private setters that store the value and echo it into the text
 * field, and preselects position 0. When the lower hint is null or empty, the lower selector is
 * hidden and left unwired, so its answer stays -1.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.common.base.Strings;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ViewStackMultipleSliderTrackerBinding;

import java.util.List;

public class GdtMultipleSliderView extends LinearLayout {

  private ViewStackMultipleSliderTrackerBinding binding;
  /**
   * Both hold -1 until a value is selected, and the getters return them unchanged.
   */
  private int upperSelectedItem = -1;
  private int lowerSelectedItem = -1;
  private ArrayAdapter<Integer> upperAdapter;
  private ArrayAdapter<Integer> lowerAdapter;

  public GdtMultipleSliderView(Context context) {
    super(context);
    inflate();
  }

  public GdtMultipleSliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate();
  }

  public GdtMultipleSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate();
  }

  public void initTracker(List<Integer> upperSpinnerItems, List<Integer> lowerSpinnerItems,
      String upperSpinnerHint, String lowerSpinnerHint) {

    upperAdapter =
        new ArrayAdapter<>(this.getContext(), R.layout.gdt_row_spn, upperSpinnerItems);
    upperAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
    binding.spinnerUpper.filledExposedDropdown.setAdapter(upperAdapter);
    binding.spinnerUpper.filledExposedDropdown.setDropDownBackgroundResource(R.color.surface);
    binding.spinnerUpper.textInputLayout.setHint(upperSpinnerHint);
    binding.spinnerUpper.filledExposedDropdown.setOnItemClickListener(
        (adapterView, view, position, id) -> setUpperSelectedItem(position));
    // Preselects position 0, so after init the upper answer is the list's first element, e.g.
    // items [3, 5, 8] give 3.
    setUpperSelectedItem(0);

    // A missing lower hint means only one selector is used: INVISIBLE keeps the field's space in
    // the layout, and lowerAdapter stays null.
    if (Strings.isNullOrEmpty(lowerSpinnerHint)) {
      binding.spinnerLower.textInputLayout.setVisibility(INVISIBLE);
    } else {
      lowerAdapter =
          new ArrayAdapter<>(this.getContext(), R.layout.gdt_row_spn, lowerSpinnerItems);
      lowerAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
      binding.spinnerLower.filledExposedDropdown.setDropDownBackgroundResource(R.color.surface);
      binding.spinnerLower.filledExposedDropdown.setAdapter(lowerAdapter);
      binding.spinnerLower.textInputLayout.setHint(lowerSpinnerHint);
      binding.spinnerLower.filledExposedDropdown.setOnItemClickListener(
          (adapterView, view, position, id) ->
              setLowerSelectedItem(position));
      setLowerSelectedItem(0);
    }
  }

  private void setUpperSelectedItem(int position) {
    // Null items are skipped, leaving the previous value and text in place; passing false to
    // setText updates the field without filtering the drop-down list.
    if (upperAdapter.getItem(position) != null) {
      upperSelectedItem = upperAdapter.getItem(position);
      binding.spinnerUpper.filledExposedDropdown.setText(String.valueOf(upperSelectedItem), false);
    }
  }

  private void setLowerSelectedItem(int position) {
    if (lowerAdapter.getItem(position) != null) {
      lowerSelectedItem = lowerAdapter.getItem(position);
      binding.spinnerLower.filledExposedDropdown.setText(String.valueOf(lowerSelectedItem), false);
    }
  }

  /**
   * Overridden so a listener set on this view goes to the inner button instead of the whole
   * layout.
   */
  @Override
  public void setOnClickListener(OnClickListener onClickListener) {
    binding.button.setOnClickListener(onClickListener);
  }

  protected void inflate() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    binding = DataBindingUtil.inflate(inflater, R.layout.view_stack_multiple_slider_tracker, this,
            true);
    binding.executePendingBindings();
  }

  /**
   * Returns the stored item value, not its position, or -1 if none was set.
   */
  public int getUpperSpinnerSelectedAnswer() {
    return upperSelectedItem;
  }

  public int getLowerSpinnerSelectedAnswer() {
    return lowerSelectedItem;
  }

  public void setButtonText(String buttonText) {
    binding.button.setText(buttonText);
  }
}
