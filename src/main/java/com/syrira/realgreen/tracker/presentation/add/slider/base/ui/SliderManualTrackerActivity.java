/*
 * Base activity for manual trackers entered on a NumberPicker. Subclasses fill minValue, maxValue,
 * unitLabel and valueChangedListener, then call initSpinner; showSlider positions the picker after
 * that. The picker layout is inflated into the base container during onCreate, so picker calls
 * work only after creation.
 */
package com.syrira.realgreen.tracker.presentation.add.slider.base.ui;

import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.FragmentSelectQuestionBinding;
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.slider.base.presenter.SliderTrackerPresenter;

public abstract class SliderManualTrackerActivity<P extends SliderTrackerPresenter> extends ManualTrackerActivity<P, SliderTrackerMvpView> implements SliderTrackerMvpView {

    protected FragmentSelectQuestionBinding selectQuestionBinding;

    protected int minValue;
    protected int maxValue;
    protected String unitLabel;
    /**
     * Current picker value, which subclasses read when saving.
     */
    protected int chosenValue;
    protected NumberPicker.OnValueChangeListener valueChangedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        // Passing true attaches the inflated layout to the container directly.
        selectQuestionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_select_question, binding.layoutContainer, true);
    }

    /**
     * The fields are copied into the picker at call time, so later changes to them have no effect
     * until this runs again.
     */
    protected void initSpinner () {
        selectQuestionBinding.pickerUi.setMinValue(minValue);
        selectQuestionBinding.pickerUi.setMaxValue(maxValue);
        selectQuestionBinding.pickerUi.setOnValueChangedListener(valueChangedListener);
        selectQuestionBinding.unitLabel.setText(unitLabel);
    }

    @Override
    public void showSlider() {
        // The midpoint uses integer division: with min 40 and max 150, this gives 40 + 55 = 95.
        chosenValue = minValue + (maxValue - minValue) / 2;
        selectQuestionBinding.pickerUi.setValue(chosenValue);
    }

    /**
     * Does nothing here; subclasses override it to show a colour.
     */
    protected void showTrackerColor(@ColorInt int color){};
}
