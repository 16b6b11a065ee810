/*
 * Shows one answer as a checkbox inside a tappable card and turns the checked state into a
 * consultation answer. setAnswer must run first: it stores the answer and question id that
 * getAnswers later passes to AskMdAnswerFactory, and it restores the checked state from the
 * question's previous values.
 */
package com.brisavio.realgreen.askmd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdCheckBoxBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;

import java.util.Collections;
import java.util.List;

public class CheckBoxAnswerView extends FrameLayout implements Answerable {
    private ViewAskMdCheckBoxBinding binding;
    private Answer answer;
    private String questionId;

    public CheckBoxAnswerView(final Context context) {
        super(context);
        inflate();
    }

    public CheckBoxAnswerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public CheckBoxAnswerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public void setAnswer(final Answer answer, final Question question) {
        this.answer = answer;
        this.questionId = question.getQuestionId();

        binding.checkBox.setText(answer.getText());

        // Toggling the box from the card's click makes the whole card a tap target, not just the
        // box itself.
        binding.checkBoxCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                binding.checkBox.setChecked(!binding.checkBox.isChecked());
            }
        });

        // Any stored previous value under this answer's fact id marks the box checked, whatever
        // that value is; with no previous-values map the box starts unchecked.
        setChecked(question.getPreviousValues() != null &&
                question.getPreviousValues().containsKey(answer.getFactId()));
    }

    @Override
    public List<ConsultationAnswer> getAnswers() {
        // An unchecked box yields null rather than an empty list, so callers must test for null.
        return isChecked() ? Collections.singletonList(AskMdAnswerFactory.getAnswer(questionId, answer)) : null;
    }

    /**
     * Only valid while checked, because getAnswers returns null otherwise; MedicationQuestionView
     * tests isChecked before calling this.
     */
    public ConsultationAnswer getAnswer() {
        return getAnswers().get(0);
    }

    public boolean isChecked() {
        return binding.checkBox.isChecked();
    }

    public void setChecked(final boolean isChecked) {
        binding.checkBox.setChecked(isChecked);
    }

    private void inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_check_box, this, true);
    }
}
