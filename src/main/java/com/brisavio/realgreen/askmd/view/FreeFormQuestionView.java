/*
 * Shows a single checkbox labelled with the question's first answer text and gathers the free text
 * for that answer in AskMdFreeFormQuestionActivity. Checking the box or tapping the text row opens
 * that activity, and its text comes back through updateAnswer. updateAnswer stores the text on the
 * Answer, in the question's previous values and in the text row. Those previous values are the
 * shared state: setQuestion reads them to restore the check and text, and updateAnswer writes
 * them.
 */
package com.brisavio.realgreen.askmd.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdFreeFormBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdFreeFormQuestionActivity;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;
import com.syrira.realgreen.core.util.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeFormQuestionView extends FrameLayout implements Answerable {
    private ViewAskMdFreeFormBinding binding;

    private Answer answer;
    private String answerText;
    private Question question;

    public FreeFormQuestionView(final Context context) {
        super(context);
        inflate();
    }

    public FreeFormQuestionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public FreeFormQuestionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    /**
     * Requires a question with at least one answer; only the first is used.
     */
    public void setQuestion(final Question question) {
        answer = question.getAnswers().get(0);
        this.question = question;
        answerText = answer.getText();

        binding.checkBox.setText(answerText);
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // isShown is false while the view is not on screen, so a check made then, such as
                // the restoring setChecked below before the view is attached, does not open the
                // activity; unchecking never opens it.
                if (isChecked && buttonView.isShown()) {
                    startFreeFormActivity();
                }
            }
        });

        binding.textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                startFreeFormActivity();
            }
        });

        // The presence of the fact id key alone decides the check; the text row appears only for a
        // non-empty value, so a key with an empty value gives a checked box and no text row.
        final boolean checked = question.getPreviousValues() != null && question.getPreviousValues().containsKey(this.answer.getFactId());
        setChecked(checked);

        if (checked) {
            final String previousValue = question.getPreviousValues().get(this.answer.getFactId());
            binding.textView.setText(previousValue);
            binding.textViewLayout.setVisibility(Strings.isNullOrEmpty(previousValue) ? View.GONE : View.VISIBLE);
            this.answer.setValue(question.getPreviousValues().get(this.answer.getFactId()));//Set previous values
        }
    }

    @Override
    public List<ConsultationAnswer> getAnswers() {
        // The answer carries whatever value setQuestion restored or updateAnswer last set; an
        // unchecked box gives null.
        return isChecked() ? Collections.singletonList(AskMdAnswerFactory.getAnswer(question.getQuestionId(), answer)) : null;
    }

    /**
     * Empty or null text unchecks the box and hides the text row. The fact id is then removed from
     * the previous values, so a later setQuestion() shows the box unchecked.
     */
    public void updateAnswer(final String text) {
        final boolean nullOrEmpty = Strings.isNullOrEmpty(text);

        answer.setValue(text);
        updatePreviousAnswer(text);

        binding.textView.setText(text);
        binding.checkBox.setChecked(!nullOrEmpty);
        binding.textViewLayout.setVisibility(nullOrEmpty ? View.GONE : View.VISIBLE);
    }

    public boolean isChecked() {
        return binding.checkBox.isChecked();
    }

    public void setChecked(final boolean isChecked) {
        binding.checkBox.setChecked(isChecked);
    }

    private void startFreeFormActivity() {
        // Passes the answer text as the label and the whole question; the cast needs an Activity
        // context.
        AskMdFreeFormQuestionActivity.start((Activity) getContext(), answerText, question);
    }

    /**
     * A missing map is created and set back on the question, so after this call the question
     * always has a previous-values map.
     */
    private void updatePreviousAnswer(final String answer) {
        Map<String, String> previousValues = question.getPreviousValues();
        if (previousValues == null) {
            previousValues = new HashMap<>();
        }

        if (Strings.isNullOrEmpty(answer)) {
            previousValues.remove(this.answer.getFactId());
        } else {
            previousValues.put(this.answer.getFactId(), answer);
        }

        question.setPreviousValues(previousValues);
    }

    private void inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_free_form, this, true);
    }
}
