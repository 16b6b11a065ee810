/*
 * Hosts one consultation as an MVP view: onCreate builds a presenter from the consultation id,
 * name and deep-link flag plus a repository, then asks it to start, and the presenter drives the
 * screen through the view methods below. A view flipper switches between a loading page, the
 * question page and an error page, and the flipper's current child also decides whether back
 * presses do anything. User input leaves the screen as answer lists from the question view, the
 * action button, a radio selection or results returned by child screens. Each of these ends in a
 * presenter call that moves forward or back.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Medication;
import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ActivityAskMdConsultationBinding;
import com.brisavio.realgreen.askmd.model.AskMdQuestion;
import com.brisavio.realgreen.askmd.model.type.ConsultationAction;
import com.brisavio.realgreen.askmd.presentation.consultation.presenter.AskMdConsultationPresenter;
import com.brisavio.realgreen.askmd.presentation.consultation.repository.AskMdConsultationDataRepository;
import com.brisavio.realgreen.askmd.presentation.root.ui.AskMdFragment;
import com.brisavio.realgreen.askmd.presentation.symptom.ui.AskMdSymptomResultsActivity;
import com.brisavio.realgreen.askmd.view.QuestionView;
import com.brisavio.realgreen.askmd.view.RadioGroupQuestionView;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.navigation.RootNavigator;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.ViewCoreUtils;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;

import java.util.Collections;
import java.util.List;

public class AskMdConsultationActivity extends BaseActivity<AskMdConsultationPresenter, AskMdConsultationMvpView> implements AskMdConsultationMvpView, RadioGroupQuestionView.OnCheckedChangeListener {

    public static String EXTRA_CONSULTATION_NAME = "EXTRA_CONSULTATION_NAME";
    public static String EXTRA_CONSULTATION_ID = "EXTRA_CONSULTATION_ID";
    public static String EXTRA_CONSULTATION_DEEPLINK = "EXTRA_CONSULTATION_DEEPLINK";
    /**
     * Private, unlike the other keys, because only the start overloads below write it, and only
     * when a type is given.
     */
    private static final String EXTRA_CONSULTATION_TYPE_ANALYTICS = "EXTRA_CONSULTATION_TYPE_ANALYTICS";

    public static final String EXTRA_ASK_MD_MEDICATION = "EXTRA_ASK_MD_MEDICATION";
    public static final String EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID";
    public static final String EXTRA_SELECT_QUESTION = "EXTRA_SELECT_QUESTION";
    public static final String EXTRA_TEXT = "EXTRA_TEXT";
    public static final String EXTRA_TEXT_QUESTION = "EXTRA_TEXT_QUESTION";

    /**
     * Child indexes of the view flipper, so they must match the order of its children in the
     * layout.
     */
    private static final int PROGRESS_VIEW = 0;
    private static final int QUESTION_VIEW = 1;
    private static final int ERROR_VIEW = 2;

    /**
     * Progress bar maximum, so a percent from showProgress maps one to one onto the bar.
     */
    private int HUNDRED_PERCENT = 100;

    private ActivityAskMdConsultationBinding binding;

    private GeneralAnalytics.AskMdType analyticsEntranceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_md_consultation);
        String consultationName = BundleExtensionsKt.getString(this, savedInstanceState, EXTRA_CONSULTATION_NAME);

        // The analytics type is present only when a caller passed one; otherwise it stays null and
        // the analytics calls send null for the consult type.
        if(getIntent() != null && getIntent().getExtras().containsKey(EXTRA_CONSULTATION_TYPE_ANALYTICS)) {
            analyticsEntranceType = (GeneralAnalytics.AskMdType) getIntent().getSerializableExtra(EXTRA_CONSULTATION_TYPE_ANALYTICS);
        }

        // The presenter is created and set before super.onCreate and before any view wiring.
        // startConsultation runs last, so the toolbar, the radio listener and the progress maximum
        // are already in place when the presenter starts updating the view.
        setPresenter(new AskMdConsultationPresenter(
                BundleExtensionsKt.getString(this, savedInstanceState, EXTRA_CONSULTATION_ID),
                consultationName,
                BundleExtensionsKt.getBoolean(this, savedInstanceState, EXTRA_CONSULTATION_DEEPLINK),
                new AskMdConsultationDataRepository()));
        super.onCreate(savedInstanceState);

        setUpToolbar(consultationName);
        binding.questionView.setOnRadioCheckedChangeListener(this);
        binding.progressDeterminateBar.setMax(HUNDRED_PERCENT);

        getPresenter().startConsultation();
    }

    /**
     * Convenience entry with no analytics type, not from a deep link and not from a push.
     */
    public static void start(Context context, String consultationId, String consultationName) {
        start(context, consultationId, consultationName, null, false, false);
    }

    public static void start(Context context, String consultationId, String consultationName, GeneralAnalytics.AskMdType analyticsEntranceType) {
        start(context, consultationId, consultationName, analyticsEntranceType, false, false);
    }

    /**
     * The analytics extra is added only when it is non-null, which the containsKey check in
     * onCreate relies on. The push flag is recorded on the intent through NotificationAttributes
     * and is not read by this class.
     */
    public static void start(Context context, String consultationId, String consultationName, GeneralAnalytics.AskMdType analyticsEntranceType, boolean fromDeeplink, boolean startedFromPush) {
        Intent intent = new Intent(context, AskMdConsultationActivity.class);
        intent.putExtra(AskMdConsultationActivity.EXTRA_CONSULTATION_NAME, consultationName);
        intent.putExtra(AskMdConsultationActivity.EXTRA_CONSULTATION_ID, consultationId);
        intent.putExtra(AskMdConsultationActivity.EXTRA_CONSULTATION_DEEPLINK, fromDeeplink);
        if (analyticsEntranceType != null) {
            intent.putExtra(AskMdConsultationActivity.EXTRA_CONSULTATION_TYPE_ANALYTICS, analyticsEntranceType);
        }

        if (startedFromPush) {
            NotificationAttributes.markAsStartedByPush(intent);
        }

        context.startActivity(intent);
    }

    /**
     * Back never falls through to the default finish. While the loading page shows, back is
     * ignored; on the question or error page, the current answers go to the presenter, which
     * handles the step back.
     */
    @Override
    public void onBackPressed() {
        if (binding.viewFlipper.getDisplayedChild() != PROGRESS_VIEW) {
            getPresenter().previousQuestion(binding.questionView.getAnswers());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are used, so a cancelled child screen leaves the question view
        // unchanged. Each request code is told apart by the extras its child screen returns.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Returns a text answer and a select answer for the question with the given id,
                // and both are applied to that question together.
                case 2351:
                    ConsultationAnswer textAnswer = (ConsultationAnswer) data.getSerializableExtra(EXTRA_TEXT_QUESTION);
                    ConsultationAnswer spinnerAnswer = (ConsultationAnswer) data.getSerializableExtra(EXTRA_SELECT_QUESTION);
                    String questionId = data.getStringExtra(EXTRA_QUESTION_ID);
                    binding.questionView.updateUnitAnswer(questionId, textAnswer, spinnerAnswer);
                    break;
                // Returns one chosen medication, which is passed to the question view through
                // addMedication.
                case 4285:
                    Medication medication = (Medication) data.getSerializableExtra(EXTRA_ASK_MD_MEDICATION);
                    binding.questionView.addMedication(medication);
                    break;
                // Returns free text for one question id.
                case 7862:
                    String freeFormAnswer = data.getStringExtra(EXTRA_TEXT);
                    String freeFormQuestionId = data.getStringExtra(EXTRA_QUESTION_ID);
                    binding.questionView.updateFreeFormAnswer(freeFormQuestionId, freeFormAnswer);
                    break;
            }
        }
    }

    /**
     * Sends all answers the question view currently holds so the presenter can move forward.
     */
    public void onClickNext(View view) {
        getPresenter().nextQuestion(binding.questionView.getAnswers());
    }

    @Override
    public void onCheckedChange(ConsultationAnswer answer) {
        getPresenter().nextQuestion(Collections.singletonList(answer));
    }

    @Override
    public void showQuestionPage(List<AskMdQuestion> questions) {
        // The listener is attached before the questions are set, so any answer-existence change on
        // the new page enables or disables the action button.
        binding.questionView.setAnswerListener(new QuestionView.OnAnswerExistenceListener() {
            @Override
            public void onAnswer(boolean enabled) {
                binding.actionButton.setEnabled(enabled);
            }
        });
        binding.questionView.setQuestions(this, questions);
    }

    @Override
    public void navigateToResults(ConsultationResultPage consultationResultPage) {
        AskMdSymptomResultsActivity.start(this, consultationResultPage);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void changeMainAction(ConsultationAction action) {
        // NONE hides the action button entirely. Any other action shows the button with its own
        // label and enabled state; a disabled action stays disabled until the answer listener
        // enables it.
        if (action.equals(ConsultationAction.NONE)) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(action.getTextResId());
            binding.actionButton.setEnabled(action.isEnabled());
        }
    }

    @Override
    public void showProgress(int progressPercent) {
        // Example: 40 shows the text 40% and fills the bar to 40 of its maximum of 100.
        binding.progressTextView.setText(progressPercent + "%");
        binding.progressDeterminateBar.setProgress(progressPercent);
    }

    @Override
    public void showLoading() {
        binding.viewFlipper.setDisplayedChild(PROGRESS_VIEW);
        // Plain loading hides the extra text that showResultsLoading turns on.
        binding.progressBarTextView.setVisibility(View.GONE);
    }

    @Override
    public void showResultsLoading() {
        // Reuses showLoading, then shows the text it hid and removes the toolbar navigation
        // button. Because onBackPressed already ignores back on the loading page, the user cannot
        // leave this way while results load.
        showLoading();
        binding.progressBarTextView.setVisibility(View.VISIBLE);
        ToolbarUtil.clearNavigationButton(binding.toolbar.toolbar);
    }

    @Override
    public void hideLoading() {
        // Always returns to the question page, even after the error page was shown.
        binding.viewFlipper.setDisplayedChild(QUESTION_VIEW);
    }

    @Override
    public void showQuitMessage(String consultationName) {
        // Confirming logs the quit with the name and entrance type, then lets the presenter quit;
        // the name is the one the caller passed in.
        DialogInterface.OnClickListener positiveAction = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsCore.action("rg.quitconsult")
                        .customParam("rg.consult_name", consultationName)
                        .customParam("rg.consulttype", analyticsEntranceType);
                getPresenter().quitScreen();
            }
        };

        DialogTool.showConfirmationDialog(this, getString(R.string.quit_consultation_title), getString(R.string.quit_consultation_message), getString(R.string.btn_quit), getString(R.string.btn_cancel), positiveAction);
    }

    @Override
    public void showErrorMessage(String message) {
        DialogTool.showMessage(this, getString(R.string.error), message);
    }

    @Override
    public void showInfoMessage(String message) {
        // Once the user dismisses the message, the presenter moves on through its no-argument
        // nextQuestion, so no answers from the page are sent.
        DialogTool.showMessage(this, message, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getPresenter().nextQuestion();
            }
        });
    }

    @Override
    public void showNoInternetError() {
        // Switching to the error page moves the flipper off the loading page, so back presses
        // reach the presenter again.
        binding.viewFlipper.setDisplayedChild(ERROR_VIEW);
        super.showNoInternetError();
    }

    @Override
    public void showServerError() {
        binding.viewFlipper.setDisplayedChild(ERROR_VIEW);
        super.showServerError();
    }

    @Override
    public void reportStartConsultation(String consultationName) {
        reportConsultation("rg.consult_start", consultationName);
    }

    @Override
    public void reportCompleteConsultation(String consultationName) {
        reportConsultation("rg.consult_complete", consultationName);
    }

    /**
     * Shared by the start and complete reports; the entrance type is null when the screen was
     * started without one.
     */
    private void reportConsultation(String analyticsAction, String consultationName) {
        AnalyticsCore.action(analyticsAction)
                .customParam("rg.consult_name", consultationName)
                .customParam("rg.consulttype", analyticsEntranceType);
    }

    @Override
    public void reportQuestion() {
        AnalyticsCore.pageView("Consult Question")
                .siteSectionAndContentType("AskMD",
                        "Consultation");
    }

    @Override
    public void closeScreenAndOpenAskMdRootScreen() {
        // The consultation screen finishes first, then the root navigator intent built for
        // AskMdFragment, with no arguments, is started.
        finish();
        startActivity(RootNavigator.makeIntent(AskMdFragment.class, null));
    }

    @Override
    public void setUpConsultationName(String consultationName) {
        // Only updates the title text, because the toolbar setup and quit menu were already done
        // once in onCreate.
        binding.toolbar.toolbarTextView.setText(consultationName);
    }

    /**
     * Title, back button, elevation and quit menu are set once here; the name is final because the
     * menu listener captures it.
     */
    private void setUpToolbar(final String consultationName) {
        binding.toolbar.toolbarTextView.setText(consultationName);
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        ViewCoreUtils.setElevation(binding.appbar, R.dimen.tofu_bar_elevation);
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_quit);

        binding.toolbar.toolbar.setOnMenuItemClickListener(
                new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the quit item is consumed, and returning false for any other item
                        // leaves it to default handling.
                        boolean handled = false;
                        if (item.getItemId() == R.id.menu_item_quit) {
                            handled = true;
                            showQuitMessage(consultationName);
                        }
                        return handled;
                    }
                });
    }

}
