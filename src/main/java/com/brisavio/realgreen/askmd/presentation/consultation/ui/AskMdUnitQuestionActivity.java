/*
 * Shows a question made of a free-text value plus a unit picked from a spinner, and returns both
 * answers to the launching activity. start passes a title, the text Question and a SelectQuestion.
 * onCreate restores them, feeds them to the two views, ties the OK item to whether a text answer
 * exists, and finally snapshots each view's starting answer. OK and back both finish with
 * RESULT_OK through sendActivityResult, and back carries the snapshots.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdUnitQuestionBinding;
import com.brisavio.realgreen.askmd.model.SelectQuestion;
import com.brisavio.realgreen.askmd.view.QuestionView;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.util.ToolbarUtil;

public class AskMdUnitQuestionActivity extends BaseActivity {

    public static final int UNIT_QUESTION_REQUEST_CODE = 2351;
    /**
     * These keys do double duty: launch extras holding the questions, and result extras holding
     * ConsultationAnswer values.
     */
    public static final String EXTRA_SELECT_QUESTION = "EXTRA_SELECT_QUESTION";
    public static final String EXTRA_TEXT_QUESTION = "EXTRA_TEXT_QUESTION";
    private static final String EXTRA_ANSWER_NAME = "EXTRA_ANSWER_NAME";

    private String answerTitle;
    private String questionId;
    /**
     * Read at the end of onCreate, after setUpQuestion has filled both views, so they hold the
     * starting state.
     */
    private ConsultationAnswer defaultTextAnswer, defaultSpinnerAnswer;
    private ActivityAskmdUnitQuestionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_askmd_unit_question);
        super.onCreate(savedInstanceState);

        answerTitle = BundleExtensionsKt.getString(this, savedInstanceState, EXTRA_ANSWER_NAME);
        final Question textQuestion = (Question) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_TEXT_QUESTION);
        final SelectQuestion selectQuestion = (SelectQuestion) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_SELECT_QUESTION);

        // The result is keyed by the text question's id; the select question's id is not read.
        questionId = textQuestion.getQuestionId();

        setUpQuestion(textQuestion, selectQuestion);
        setUpToolbar(textQuestion.getRequired());

        binding.textQuestionView.setAnswerListener(new QuestionView.OnAnswerExistenceListener() {
            @Override
            public void onAnswer(final boolean hasAnswer) {
                // Only the text view reports changes, so the spinner choice never shows or hides
                // OK.
                inflateOkMenu(textQuestion.getRequired());
            }
        });

        defaultTextAnswer = binding.textQuestionView.getAnswer();
        defaultSpinnerAnswer = binding.spinnerAnswerView.getAnswer();
    }

    @Override
    public void onBackPressed() {
        // Returns the onCreate snapshots and drops any edits, yet still with RESULT_OK.
        sendActivityResult(defaultTextAnswer, defaultSpinnerAnswer);
    }

    private void setUpToolbar(final boolean isRequired) {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this, R.drawable.ic_tofu_close);
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        // The menu inflated here is cleared at once by inflateOkMenu, which decides whether it
        // comes back.
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_ok);
        inflateOkMenu(isRequired);
    }

    private void inflateOkMenu(final boolean isRequired) {
        binding.toolbar.toolbar.getMenu().clear();
        // Here the title goes on the Toolbar itself rather than on a separate text view.
        binding.toolbar.toolbar.setTitle(answerTitle);
        // OK shows for an optional question, or for a required one once the text view holds a
        // non-null answer.
        if (!isRequired || binding.textQuestionView.getAnswer() != null) {
            binding.toolbar.toolbar.inflateMenu(R.menu.menu_ok);
            binding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(final MenuItem item) {
                    // Only menu_item_ok is handled; returning false leaves other items to default
                    // handling.
                    if (item.getItemId() == R.id.menu_item_ok) {
                        sendActivityResult(binding.textQuestionView.getAnswer(), binding.spinnerAnswerView.getAnswer());
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void setUpQuestion(final Question textQuestion, final SelectQuestion selectQuestion) {
        // Clears the first answer's text before binding; an empty answer list makes get(0) throw.
        textQuestion.getAnswers().get(0).setText(null);
        binding.textQuestionView.setQuestion(textQuestion);
        // The spinner receives the text question as well as the select question.
        binding.spinnerAnswerView.setAnswers(textQuestion, selectQuestion);
    }

    private void sendActivityResult(final ConsultationAnswer textQuestion, final ConsultationAnswer selectQuestion) {
        final Intent intent = new Intent();

        // These values are ConsultationAnswer objects or null, so the caller must read these keys
        // as answers, not as the Question types it sent.
        intent.putExtra(EXTRA_TEXT_QUESTION, textQuestion);
        intent.putExtra(EXTRA_SELECT_QUESTION, selectQuestion);
        intent.putExtra("EXTRA_QUESTION_ID", questionId);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static void start(final Activity activity, final String answerName, final Question textQuestion, final SelectQuestion selectQuestion) {
        final Intent intent = new Intent(activity, AskMdUnitQuestionActivity.class);
        intent.putExtra(EXTRA_ANSWER_NAME, answerName);
        intent.putExtra(EXTRA_TEXT_QUESTION, textQuestion);
        intent.putExtra(EXTRA_SELECT_QUESTION, selectQuestion);
        // Results come back under UNIT_QUESTION_REQUEST_CODE.
        activity.startActivityForResult(intent, UNIT_QUESTION_REQUEST_CODE);
    }
}
