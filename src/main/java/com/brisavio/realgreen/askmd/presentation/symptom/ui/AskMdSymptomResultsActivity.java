/*
 * Shows a consultation result page that arrives as an intent extra from start. The page sets the
 * toolbar title and section label, an analytics page view is logged, and the presenter turns the
 * page into a title and subtitle or the empty screen. The Dx category picks the causes wording for
 * the header format, section label, analytics name and empty message; every other category gets
 * the recommendations wording. Tapping causes opens the detailed result screen for the same page.
 */
package com.brisavio.realgreen.askmd.presentation.symptom.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationCategory;
import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdSymptomResultsBinding;
import com.brisavio.realgreen.askmd.presentation.result.ui.AskMdResultActivity;
import com.brisavio.realgreen.askmd.presentation.symptom.presenter.AskMdSymptomResultsPresenter;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;

public class AskMdSymptomResultsActivity extends BaseActivity<AskMdSymptomResultsPresenter, AskMdSymptomResultsMvpView> implements AskMdSymptomResultsMvpView {

    private static final String EXTRA_CONSULTATION_RESULTS = "EXTRA_CONSULTATION_RESULTS";

    private ActivityAskmdSymptomResultsBinding binding;
    private ConsultationResultPage consultationResultPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_askmd_symptom_results);
        setPresenter(new AskMdSymptomResultsPresenter());

        super.onCreate(savedInstanceState);

        //noinspection unchecked
        consultationResultPage = (ConsultationResultPage) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_CONSULTATION_RESULTS);

        if (consultationResultPage != null) {
            setUpToolbar(consultationResultPage.getConsultationName());
        }

        handleSectionTitles();

        // Dx pages use the possible-causes string as the header format, others the recommendations
        // string; the presenter fills the result count into it.
        String headerTitleKey = (consultationResultPage.getCategory() == ConsultationCategory.Dx) ? getString(R.string.possible_causes_title)
                : getString(R.string.recommendations_title);

        // Dx pages log a page view named after the consultation, other categories the fixed name
        // "Consult Finish", both under the same section and content type.
        AnalyticsCore.pageView(consultationResultPage.getCategory() == ConsultationCategory.Dx ? consultationResultPage.getConsultationName() : "Consult Finish").siteSectionAndContentType("AskMD", "Consultation");

        getPresenter().setUpViewTitle(headerTitleKey, consultationResultPage);

    }

    public void onCausesClicked(View view) {
        AskMdResultActivity.start(this, consultationResultPage);
    }

    public void onDoctorsClicked(View view) {

    }


    @Override
    public void setUpView(String title, String subTitle) {
        binding.title.setText(title);
        binding.subtitle.setText(subTitle);
    }

    @Override
    public void showEmptyScreen() {
        int title = R.string.error_title;
        int message;
        // The empty message follows the same Dx split as the titles: causes wording for Dx,
        // condition wording otherwise.
        if (consultationResultPage.getCategory() == ConsultationCategory.Dx) {
            message = R.string.causes_error_message;
        } else {
            message = R.string.condition_error_message;
        }

        showError(R.drawable.ic_tofu_askmd, title, message);
    }

    private void setUpToolbar(String symptomOrCondition) {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this, R.drawable.ic_tofu_left);
        binding.toolbar.toolbar.setTitle(symptomOrCondition);
    }

    private void handleSectionTitles() {
        // The section label uses the same Dx split: possible causes for Dx, recommendations for
        // other categories.
        int causesTitle = (consultationResultPage.getCategory() == ConsultationCategory.Dx) ? R.string.possible_causes : R.string.recommendations;
        binding.causes.setText(causesTitle);
    }

    public static void start(Context context, ConsultationResultPage consultationResultPage) {
        Intent intent = new Intent(context, AskMdSymptomResultsActivity.class);
        // The page travels as an intent extra, so it must be serializable, matching the
        // serializable read in onCreate.
        intent.putExtra(EXTRA_CONSULTATION_RESULTS, consultationResultPage);
        context.startActivity(intent);
    }
}
