/*
 * Full-screen activity that loads an insight wizard and steps the user through its intro screens
 * before the questionnaire begins. On creation it reads the wizard id from the launching intent,
 * shows the default loader and asks the presenter to fetch the questionnaire. The presenter then
 * calls back through the view interface. showIntro swaps in one intro fragment per step, and
 * startQuestionnaire hands the questions to the questionnaire screen and closes this one. The
 * action button drives the sequence by asking the presenter for the next intro.
 */
package com.syrira.realgreen.screen.insightwizard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.brisavio.models.insightwizard.IwIntro;
import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.databinding.ActivityInsightWizardIntroBinding;
import com.syrira.realgreen.presenter.insightwizard.InsightWizardIntroPresenter;
import com.syrira.realgreen.repository.insightwizard.InsightWizardDataRepository;
import com.syrira.realgreen.util.Navigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InsightWizardIntroActivity extends AuthenticatedActivity<InsightWizardIntroPresenter, InsightWizardIntroMvpView> implements InsightWizardIntroMvpView {


    private ActivityInsightWizardIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and presenter must be set before super.onCreate, so the base authenticated
        // activity already has its presenter when its own onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insight_wizard_intro);
        setPresenter(new InsightWizardIntroPresenter(new InsightWizardDataRepository(), AndroidSchedulers.mainThread(), Schedulers.io()));
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Falls back to an empty id when the extra is missing, but getExtras() itself must be
        // non-null, which the static startActivity launcher guarantees.
        String wizardId = getIntent().getExtras().getString(InsightWizardQuestionnaireActivity.EXTRA_WIZARD_ID, "");
        // The loader stays visible until the presenter's fetch completes, since hideDefaultLoader
        // is part of the view contract the presenter calls.
        showDefaultLoader();
        getPresenter().fetchWizardQuestionnaire(wizardId);

        initComponents();
    }

    @Override
    public void showIntro(IwIntro intro) {
        // The same button reads "Start" on the intro marked as the start and "Next" on the others,
        // and it keeps that label until the next intro arrives.
        binding.buttonAction.setText(intro.isStart() ? R.string.start : R.string.btn_next);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        // replace (not add) keeps a single intro fragment in the container, so each step slides
        // the previous one out to the left.
        transaction.replace(binding.fragmentContainer.getId(), InsightWizardIntroFragment.newInstance(intro.getTitle(), intro.getText(), intro.getIcon()));
        transaction.commit();
    }

    @Override
    public void startQuestionnaire(String wizardId, List<IwQuestion> questions, String title, String subtitle, String iconUrl) {
        AnalyticsCore.action("rg.quizstart");
        // finish() removes the intro screen from the back stack, so Back from the questionnaire
        // does not return to the intros.
        Navigator.toInsightWizardQuestionnaireActivity(this, wizardId, questions, title, subtitle, iconUrl);
        finish();
    }

    @Override
    public void showItemNotAvailable() {
        DialogTool.showItemNotAvailable(this);
    }

    @Override
    public void showServerFailureAlert() {
        DialogTool.showGeneralServerError(this);
    }

    @Override
    public void reportAnalytics(String pageName) {
        // Records the page view with site section "InsightWizard" and content type "Timeline",
        // with push-related attributes taken from this activity's intent.
        NotificationAttributes.siteSectionAndContentType(
                AnalyticsCore.pageView(pageName),
                getIntent(),
                "InsightWizard",
                "Timeline");
    }

    private void initComponents() {
        initButtons();
    }

    private void initButtons() {
        binding.buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CTA is reported by the button's current visible label, so it is logged as
                // either the start or the next text, with fixed "none"/-1 feed item info because
                // this screen is not a feed card.
                GeneralAnalytics.reportAnyCtaInCard(((TextView) view).getText().toString())
                        .feedItemInfo(FeedItemAnalyticsInfo.create("none", "none", -1));
                // All stepping logic lives in the presenter, which answers with either showIntro
                // or startQuestionnaire.
                getPresenter().showNextIntro();
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnCloseCall();
            }
        });
    }

    private void returnCloseCall() {
        finish();
    }

    /**
     * Entry point for opening the wizard. It stores the id under the questionnaire activity's key,
     * which onCreate reads back. The sharedView argument is not used here.
     */
    public static void startActivity(Activity activity, String wizardId, View sharedView, boolean startedByPush) {
        Intent intent = new Intent(activity, InsightWizardIntroActivity.class);
        intent.putExtra(InsightWizardQuestionnaireActivity.EXTRA_WIZARD_ID, wizardId);
        // The push marker is written into the intent so that reportAnalytics can later attribute
        // the page view to a notification.
        if (startedByPush) {
            NotificationAttributes.markAsStartedByPush(intent);
        }
        activity.startActivity(intent);
    }
}
