/*
 * Presents a seek bar with a text label and a button for a progress-style tracker. setUpSeekBar
 * takes a tracker type string, sets the bar's maximum from DetailedTrackerType, and keeps the
 * label showing the localized name that matches the current progress for that type. Callers read
 * the chosen value through getSeekBarProgress.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ViewStackProgressTrackerBinding;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;

public class GdtProgressView extends LinearLayout {

  private ViewStackProgressTrackerBinding binding;

  public GdtProgressView(Context context) {
    super(context);
    inflate();
  }

  public GdtProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate();
  }

  public GdtProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate();
  }

  public void setMaxSeekBar(int maxProgress) {
    binding.view.seekBar.setMax(maxProgress);
  }

  public int getSeekBarProgress() {
    return binding.view.seekBar.getProgress();
  }

  /**
   * Looks up the DetailedTrackerType for this type and progress value, then resolves its display
   * name from this view's resources.
   */
  public String showProgressText(int currentProgress, String type) {
    DetailedTrackerType rating;
    rating = DetailedTrackerType.getByProgress(type, currentProgress);
    return rating.getLocalizedName(getResources());
  }

  /**
   * Set up seek bar for a specific type of GreenDayTracker slider
   */

  public void setUpSeekBar(String type) {
    // The maximum is set first, so a progress above the new maximum is clamped before the label is
    // computed.
    setMaxSeekBar(DetailedTrackerType.getMaxProgress(type));

    binding.view.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Refreshes the label on every change, whether it comes from the user or from code.
        binding.view.rating
            .setText(showProgressText(seekBar.getProgress(), type));
      }
    });
    // Sets the label once now, because the listener only fires on later changes.
    binding.view.rating
        .setText(showProgressText(binding.view.seekBar.getProgress(), type));
  }

  @Override
  public void setOnClickListener(OnClickListener onClickListener) {
    binding.button.setOnClickListener(onClickListener);
  }

  private void inflate() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    binding = DataBindingUtil.inflate(inflater, R.layout.view_stack_progress_tracker, this,
        true);
    binding.executePendingBindings();
  }
}
