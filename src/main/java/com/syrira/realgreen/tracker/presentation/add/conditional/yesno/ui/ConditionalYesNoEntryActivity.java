/*
 * Shows a yes/no question as two radio buttons whose texts come from the tracker type. It
 * preselects one button from the stored configuration. On save, it stores the positive button's
 * checked state as the answer before the base save runs.
 */
package com.syrira.realgreen.tracker.presentation.add.conditional.yesno.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ViewConditionalYesNoBinding;
import com.syrira.realgreen.tracker.presentation.add.conditional.base.ui.ConditionalEntryActivity;
import com.syrira.realgreen.tracker.presentation.add.conditional.yesno.presenter.ConditionalYesNoEntryPresenter;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.util.TrackerTypeUtil;

public class ConditionalYesNoEntryActivity extends ConditionalEntryActivity<ConditionalYesNoEntryPresenter, ConditionalYesNoEntryMvpView>
        implements ConditionalYesNoEntryMvpView {

    private ViewConditionalYesNoBinding conditionalYesNoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPresenter(new ConditionalYesNoEntryPresenter(new GreenDayConfigurationDataRepository()));
        super.onCreate(savedInstanceState);

        // binding comes from the base class, so this inflation has to come after super.onCreate.
        conditionalYesNoBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_conditional_yes_no, binding.layoutContainer, true);

        // The true and false flags select the positive and negative wording for the same tracker
        // type.
        conditionalYesNoBinding.radioButtonPositive.setText(TrackerViewUtil.getYesNoQuestionString(this, getPresenter().getTrackerType().getTypeName(), true));
        conditionalYesNoBinding.radioButtonNegative.setText(TrackerViewUtil.getYesNoQuestionString(this, getPresenter().getTrackerType().getTypeName(), false));

        // Requested after both buttons exist, since the result leads to showPositiveCheck or
        // showNegativeCheck on them.
        getPresenter().requestConfiguration();

        // The page name wraps the tracker's screen name in a format string, so each tracker type
        // reports its own page.
        String trackerName = getString(R.string.analytics_settings_name, TrackerTypeUtil.getTrackerTypeScreenName(getResources(), getPresenter().getTrackerType()));
        NotificationAttributes.siteSectionAndContentType(AnalyticsCore.pageView(trackerName), getIntent(), "GreenDay");
    }

    @Override
    public void onSaveClicked() {
        // The answer is true only when the positive button is checked. It must be stored before
        // manageNavigationToTracker reads it.
        getPresenter().setAnswer(conditionalYesNoBinding.radioButtonPositive.isChecked());
        getPresenter().manageNavigationToTracker();
        super.onSaveClicked();
    }

    @Override
    public void showNegativeCheck() {
        conditionalYesNoBinding.radioButtonNegative.setChecked(true);
    }

    @Override
    public void showPositiveCheck() {
        conditionalYesNoBinding.radioButtonPositive.setChecked(true);
    }


}
