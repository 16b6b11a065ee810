/*
 * Shows one free-text question on its own screen and returns the typed answer to the activity that
 * launched it. start packs a title and a serializable Question into the intent and starts for a
 * result. onCreate reads them back, gives the question to the text-area view and keeps a snapshot
 * of its starting answer. The OK item is rebuilt whenever the view reports an answer appearing or
 * disappearing, and both OK and back finish through sendActivityResult with RESULT_OK.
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
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdFreeFormQuestionBinding;
import com.brisavio.realgreen.askmd.view.QuestionView;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.util.ToolbarUtil;

public class AskMdFreeFormQuestionActivity extends BaseActivity {

    public static final int FREE_FORM_QUESTION_REQUEST_CODE = 7862;
    private static final String EXTRA_ANSWER_NAME = "EXTRA_ANSWER_NAME";
    private static final String EXTRA_TEXT_QUESTION = "EXTRA_TEXT_QUESTION";

    private String answerTitle;
    private String questionId;
    private ActivityAskmdFreeFormQuestionBinding binding;
    private ConsultationAnswer defaultAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_askmd_free_form_question);
        super.onCreate(savedInstanceState);

        answerTitle = BundleExtensionsKt.getString(this, savedInstanceState, EXTRA_ANSWER_NAME);
        // The cast requires the EXTRA_TEXT_QUESTION value to be a Question, which is what start
        // puts there.
        final Question question = (Question) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_TEXT_QUESTION);

        questionId = question.getQuestionId();
        setDefaultAnswerText(question);
        binding.textAreaQuestionView.setQuestion(question);
        // Captured right after setQuestion and before any edits, so a back press returns the
        // starting answer rather than what was typed.
        defaultAnswer = binding.textAreaQuestionView.getAnswer();

        setUpToolbar(question.getRequired());

        binding.textAreaQuestionView.setAnswerListener(new QuestionView.OnAnswerExistenceListener() {
            @Override
            public void onAnswer(final boolean hasAnswer) {
                inflateOkMenu(question.getRequired());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not cancel: it still reports RESULT_OK, only with the snapshot taken in
        // onCreate.
        sendActivityResult(defaultAnswer);
    }

    private void setUpToolbar(final boolean isRequired) {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this, R.drawable.ic_tofu_left);
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        inflateOkMenu(isRequired);
    }

    private void inflateOkMenu(final boolean isRequired) {
        // Cleared first because this runs again on every answer change; without it each call would
        // add another OK item.
        binding.toolbar.toolbar.getMenu().clear();
        binding.toolbar.toolbarTextView.setText(answerTitle);

        // OK shows when the question is optional or the view already holds an answer; for a
        // required question with no answer the menu stays empty.
        if (!isRequired || binding.textAreaQuestionView.getAnswer() != null) {
            binding.toolbar.toolbar.inflateMenu(R.menu.menu_ok);
            binding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(final MenuItem item) {
                    // Any menu click sends the current answer, since menu_ok is the only menu
                    // inflated here.
                    sendActivityResult(binding.textAreaQuestionView.getAnswer());
                    return true;
                }
            });
        }
    }

    private void sendActivityResult(final ConsultationAnswer textQuestion) {
        final Intent intent = new Intent();
        // A missing answer is sent as a null EXTRA_TEXT rather than left out; the caller has to
        // read these literal keys.
        intent.putExtra("EXTRA_TEXT", textQuestion == null ? null : textQuestion.getValue());
        intent.putExtra("EXTRA_QUESTION_ID", questionId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setDefaultAnswerText(final Question question) {
        // Clears the first answer's text on the received copy before the view sees it; an empty
        // answer list makes get(0) throw.
        question.getAnswers().get(0).setText(null);
    }

    public static void start(final Activity activity, final String answerName, final Question question) {
        final Intent intent = new Intent(activity, AskMdFreeFormQuestionActivity.class);
        intent.putExtra(EXTRA_ANSWER_NAME, answerName);
        intent.putExtra(EXTRA_TEXT_QUESTION, question);
        // The caller's result handling must match FREE_FORM_QUESTION_REQUEST_CODE.
        activity.startActivityForResult(intent, FREE_FORM_QUESTION_REQUEST_CODE);
    }
}
