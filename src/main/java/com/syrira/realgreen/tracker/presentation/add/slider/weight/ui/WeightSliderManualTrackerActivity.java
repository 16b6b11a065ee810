/*
 * Manual weight entry on a number picker, shown in the locale's mass unit. The range and label
 * come from the presenter and locale. A stored value is converted for display, and the picked
 * value is converted to kg when saving. The picker colour follows a stress intensity derived from
 * BMI, which uses the presenter's height.
 */
package com.syrira.realgreen.tracker.presentation.add.slider.weight.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.event.PageViewEvent;
import com.syrira.realgreen.core.util.localization.measurementunit.LocaleUtil;
import com.syrira.realgreen.core.util.localization.measurementunit.Mass;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.tracker.presentation.add.slider.base.ui.SliderManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.slider.weight.presenter.WeightTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.util.WeightUtil;

public class WeightSliderManualTrackerActivity extends SliderManualTrackerActivity<WeightTrackerPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before super.onCreate runs the base creation.
        setPresenter(new WeightTrackerPresenter(LocaleUtil.INSTANCE.getUnitLocale(), new GreenDayConfigurationDataRepository()));
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        // This runs after super.onCreate because the picker binding is inflated there.
        initTracker();

        PageViewEvent screenName = AnalyticsCore.pageView("Weight Tracker");
        NotificationAttributes.siteSectionAndContentType(screenName, getIntent(), "GreenDay");
    }

    @Override
    public void showSlider (String sliderValue) {
        // The stored value is converted from kg to the local unit and rounded to the whole number
        // the picker holds.
        chosenValue = (int) Math.round(getLocalisedWeight(sliderValue));
        showTrackerColor(ContextCompat.getColor(getApplicationContext(), getIntensityColor(chosenValue)));
        selectQuestionBinding.pickerUi.setValue(chosenValue);
    }

    @Override
    public void onSaveClicked() {
        // The picked number is saved twice: converted to kg, and as raw text in the local unit.
        String weight = String.valueOf(chosenValue);
        getPresenter().saveEntry(getKgWeight(weight), weight);
    }

    @Override
    public void initTracker() {
        // The listener must exist before showTracker, because initSpinner attaches it. It keeps
        // chosenValue in sync and recolours the picker on every change.
        valueChangedListener = (picker, oldVal, newVal) -> {
            chosenValue = newVal;
            showTrackerColor(ContextCompat.getColor(getApplicationContext(), getIntensityColor(chosenValue)));
        };
        showTracker();
    }

    @Override
    public void showTracker() {
        minValue = getPresenter().getLocalisedMinWeight();
        maxValue = getPresenter().getLocalisedMaxWeight();
        unitLabel = getUnitLabel();
        initSpinner();
        // This is requested last so that the range is set before the presenter calls back
        // showSlider with a position.
        getPresenter().requestSliderPosition();
    }

    @Override
    public int getIntensityColor (int weight) {
        // The weight goes from the local unit to kg, then to BMI using the height, then to a
        // stress intensity. The result is a colour resource id, which callers resolve with
        // ContextCompat.
        return TrackerViewUtil.getStressIntensityColor(this, WeightUtil.getStressIntensity(WeightUtil.calculateBMI(getKgWeight(weight), getPresenter().getHeightInMeter())));
    }

    private Double getKgWeight(String weight) {
        return getKgWeight(Double.valueOf(weight));
    }

    private Double getKgWeight (double weight) {
        // Builds a localised Mass with KG and POUND as its options and reads it back in KG; this
        // is the inverse of getLocalisedWeight.
        return Mass.Localised.INSTANCE.create(weight, Mass.Format.KG, Mass.Format.POUND).toValue(Mass.Format.KG);
    }

    private Double getLocalisedWeight(String weight) {
        return (Double) new Mass(Double.valueOf(weight), Mass.Format.KG).toValue(Mass.Format.KG, Mass.Format.POUND);
    }

    private String getUnitLabel () {
        // The leading space separates the unit from the picker number.
        return " " + LocaleUtil.INSTANCE.getUnitTitleString(Mass.Format.KG, Mass.Format.POUND);
    }

}
