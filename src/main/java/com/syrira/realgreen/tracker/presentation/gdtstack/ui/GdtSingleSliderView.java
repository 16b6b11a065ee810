/*
 * Shows one drop-down of text answers with a hint and a button, and tracks the position of the
 * chosen answer. setChosenAnswers must be called before initSpinner, because initSpinner builds
 * its adapter from that stored list. initSpinner then wires item clicks and preselects the given
 * position. getChosenAnswerPosition returns that position, or -1 before any selection.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ViewStackSingleSliderTrackerBinding;

import java.util.List;

public class GdtSingleSliderView extends LinearLayout {

  private ViewStackSingleSliderTrackerBinding binding;
  private List<String> answersForSelect;
  /**
   * Position within answersForSelect, not the answer text; it stays -1 until initSpinner runs.
   */
  private int selectedItemPosition = -1;
  private ArrayAdapter<String> adapter;

  public GdtSingleSliderView(Context context) {
    super(context);
    inflate();
  }

  public GdtSingleSliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate();
  }

  public GdtSingleSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate();
  }

  @Override
  public void setOnClickListener(OnClickListener onClickListener) {
    binding.button.setOnClickListener(onClickListener);
  }

  private void inflate() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    binding = DataBindingUtil.inflate(inflater, R.layout.view_stack_single_slider_tracker, this,
        true);
    binding.executePendingBindings();
  }

  public void initSpinner(String spinnerHint, int selectedAnswerPosition) {
    adapter = new ArrayAdapter<>(this.getContext(), R.layout.gdt_row_spn, answersForSelect);
    adapter.setDropDownViewResource(R.layout.row_spn_dropdown);
    binding.lowerSpinnerLayout.filledExposedDropdown
        .setDropDownBackgroundResource(R.color.surface);
    binding.lowerSpinnerLayout.filledExposedDropdown.setAdapter(adapter);
    binding.lowerSpinnerLayout.textInputLayout.setHint(spinnerHint);
    binding.lowerSpinnerLayout.filledExposedDropdown
        .setOnItemClickListener((adapterView, view, position, id) -> {
          setUpperSelectedItemPosition(position);
        });
    // Applies the initial selection, e.g. position 2 with answers [a, b, c] shows c and stores 2.
    setUpperSelectedItemPosition(selectedAnswerPosition);
  }

  private void setUpperSelectedItemPosition(int position) {
    // The position is stored before the null check, so it is kept even when the item at that
    // position is null and the text is left unchanged.
    selectedItemPosition = position;
    if (adapter.getItem(position) != null) {
      String selectedItem = adapter.getItem(position);
      binding.lowerSpinnerLayout.filledExposedDropdown.setText(selectedItem, false);
    }
  }

  public int getChosenAnswerPosition() {
    return selectedItemPosition;
  }

  public void setChosenAnswers(List<String> answers) {
    this.answersForSelect = answers;
  }
}
