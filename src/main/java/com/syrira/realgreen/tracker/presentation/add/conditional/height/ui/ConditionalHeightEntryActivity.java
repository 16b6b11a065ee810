/*
 * Shows the height question and turns spinner choices into a height in meters. onCreate inflates
 * the picker layout and asks the presenter which unit set to show, which fills either the feet and
 * inch spinners or the centimetre spinner from the presenter's lists. Only then does it request
 * the stored configuration, so showSelectedAnswer selects positions in adapters that already
 * exist. On save, the selected strings are parsed, converted to meters and stored through the
 * presenter before the base save runs.
 */
package com.syrira.realgreen.tracker.presentation.add.conditional.height.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.localization.measurementunit.Length;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.FragmentMultipleSelectQuestionBinding;
import com.syrira.realgreen.tracker.databinding.ViewHeightQuestionBinding;
import com.syrira.realgreen.tracker.presentation.add.conditional.base.ui.ConditionalEntryActivity;
import com.syrira.realgreen.tracker.presentation.add.conditional.height.presenter.ConditionalHeightEntryPresenter;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository;

public class ConditionalHeightEntryActivity extends ConditionalEntryActivity<ConditionalHeightEntryPresenter,
        ConditionalHeightEntryMvpView> implements ConditionalHeightEntryMvpView {

    private FragmentMultipleSelectQuestionBinding multipleSelectQuestionBinding;
    private ViewHeightQuestionBinding viewSelectBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is set before super.onCreate, and binding from the base class is used only
        // after that call.
        setPresenter(new ConditionalHeightEntryPresenter(new GreenDayConfigurationDataRepository()));
        super.onCreate(savedInstanceState);



        multipleSelectQuestionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_multiple_select_question, binding.layoutContainer, true);
        // Clears the container so the height picker is its only child.
        multipleSelectQuestionBinding.pickerContainer.removeAllViews();

        viewSelectBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_height_question, multipleSelectQuestionBinding.pickerContainer, true);

        viewSelectBinding.spinnerFeet.setPopupBackgroundResource(com.syrira.realgreen.tracker.R.color.surface);
        viewSelectBinding.spinnerInch.setPopupBackgroundResource(com.syrira.realgreen.tracker.R.color.surface);
        viewSelectBinding.spinnerCm.setPopupBackgroundResource(com.syrira.realgreen.tracker.R.color.surface);

        // Must come before requestConfiguration: it gives the spinners their adapters, and the
        // selection indexes from showSelectedAnswer refer to those adapters.
        getPresenter().manageHeight();

        getPresenter().requestConfiguration();

        NotificationAttributes.siteSectionAndContentType(AnalyticsCore.pageView("Height Tracker"), getIntent(), "GreenDay");
    }

    @Override
    public void onSaveClicked() {
        // Stays null if the locale is neither METRIC nor US.
        Object answer = null;
        switch (getPresenter().getUnitLocale()) {
            case METRIC:
                // Spinner items are the presenter's decimal strings, so "176" parses to 176.0
                // centimetres before it is converted to meters.
                Double value = Double.valueOf((String) viewSelectBinding.spinnerCm.getSelectedItem());
                Length localeUnitCm = new Length(value, Length.Format.CM);
                answer = localeUnitCm.toValue(Length.Format.METER);
                break;
            case US:
                Double feetValue = Double.valueOf((String) viewSelectBinding.spinnerFeet.getSelectedItem());
                Double inchesValue = Double.valueOf((String) viewSelectBinding.spinnerInch.getSelectedItem());

                // Feet and inches are combined into one length, so 5 and 10 make a single value,
                // which is then expressed in meters.
                Length localeUnit = new Length(feetValue, inchesValue);
                answer = localeUnit.toValue(Length.Format.METER);
                break;
        }
        getPresenter().setAnswer(answer);
        super.onSaveClicked();
    }

    @Override
    public void showSelectedAnswer(GdtConfigurationRecord configuration) {

        // The stored height is in meters and is converted to whichever unit the spinners use.
        Length length = new Length(configuration.getHeightInMeter(), Length.Format.METER);

        switch (getPresenter().getUnitLocale()) {
            case METRIC:
                // Passes the position found by value in the centimetre list, which is the
                // adapter's own list.
                viewSelectBinding.spinnerCm.setSelection(getPresenter().getSelectionCm(length));
                break;

            case US:
                // Splits the height into feet and inches, and each part is looked up in its own
                // spinner list.
                Length.FeetAndInches feetAndInches = (Length.FeetAndInches) length.toValue(Length.Format.FEET_AND_INCHES);
                viewSelectBinding.spinnerFeet.setSelection(getPresenter().getSelectionFt(feetAndInches.getFeet()));
                viewSelectBinding.spinnerInch.setSelection(getPresenter().getSelectionIn(feetAndInches.getInches()));
                break;
        }
    }

    private void showSpinner(Length.Format cmFormat, Spinner spinner, TextView label) {
        // Puts the unit's label into the height label text. The spinner is then backed by the
        // presenter's list for that unit, with separate row layouts for the closed spinner and its
        // dropdown.
        label.setText(getString(com.syrira.realgreen.tracker.R.string.my_height_label, cmFormat.getLabel()));
        ArrayAdapter<String> cmAdapter = new ArrayAdapter<String>(ConditionalHeightEntryActivity.this, com.syrira.realgreen.tracker.R.layout.row_spinner, getPresenter().getAnswersByUnit(cmFormat)
        );
        cmAdapter.setDropDownViewResource(com.syrira.realgreen.tracker.R.layout.row_spn_dropdown);
        spinner.setAdapter(cmAdapter);
    }

    @Override
    public void showImperialHeight() {
        viewSelectBinding.feetAndInchesLayout.setVisibility(View.VISIBLE);
        // A tap anywhere on the row opens the spinner's dropdown through performClick.
        viewSelectBinding.layoutContainerFeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewSelectBinding.spinnerFeet.performClick();
            }
        });
        viewSelectBinding.layoutContainerInches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewSelectBinding.spinnerInch.performClick();
            }
        });
        showSpinner(Length.Format.INCHES, viewSelectBinding.spinnerInch, viewSelectBinding.labelInch);
        showSpinner(Length.Format.FEET, viewSelectBinding.spinnerFeet, viewSelectBinding.labelFeet);
    }

    @Override
    public void showMetricHeight() {
        // Only the centimetre row is made visible here; the feet and inches layout is not touched.
        viewSelectBinding.layoutContainerCm.setVisibility(View.VISIBLE);
        viewSelectBinding.layoutContainerCm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewSelectBinding.spinnerCm.performClick();
            }
        });
        showSpinner(Length.Format.CM, viewSelectBinding.spinnerCm, viewSelectBinding.labelCm);
    }
}
