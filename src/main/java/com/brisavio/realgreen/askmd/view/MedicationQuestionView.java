/*
 * Lists medication answers as CheckBoxAnswerView rows and collects the checked ones. setQuestion
 * rebuilds the rows from the question's answers, restoring checks from previous values, and wires
 * the add button to open the medication search. Medications picked there come in through
 * addMedication as new rows that start checked. getAnswers walks the rows and returns the answers
 * of the checked ones.
 */
package com.brisavio.realgreen.askmd.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Medication;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdMedicationBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.presentation.medication.ui.AskMdMedicationsSearchActivity;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;

import java.util.ArrayList;
import java.util.List;

public class MedicationQuestionView extends FrameLayout implements Answerable {
    private Question question;

    private ViewAskMdMedicationBinding binding;

    public MedicationQuestionView(final Context context) {
        super(context);
        inflate();
    }

    public MedicationQuestionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public MedicationQuestionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public void setQuestion(final Question question) {
        this.question = question;

        // Rows are cleared before the null check, so a null question leaves an empty list and
        // getAnswers then returns null.
        binding.checkBoxLayout.removeAllViews();

        if (question == null) {
            return;
        }

        // The search activity is started from the view's context, which must be an Activity.
        binding.addMedicationButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                AskMdMedicationsSearchActivity.start((Activity) getContext());
            }
        });

        if (question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }

        // Each row is inserted at index 0, so rows appear in reverse answer order: answers A, B, C
        // show as C, B, A.
        for (final Answer answer : question.getAnswers()) {
            addMedicationCheckbox(answer);
        }
    }

    @Override
    public List<ConsultationAnswer> getAnswers() {
        final List<ConsultationAnswer> answerList;
        final int childCount = binding.checkBoxLayout.getChildCount();
        if (childCount != 0) {
            answerList = new ArrayList<>(childCount);
            for (int index = 0; index < childCount; index++) {
                // The cast holds because addMedicationCheckbox is the only code here that adds
                // children to this layout.
                final CheckBoxAnswerView checkBoxAnswerView = (CheckBoxAnswerView) binding.checkBoxLayout.getChildAt(index);
                if (checkBoxAnswerView.isChecked()) {
                    answerList.add(checkBoxAnswerView.getAnswer());
                }
            }
        } else {
            answerList = null;
        }

        // Null, not an empty list, stands for either no rows or no checked rows.
        return answerList == null || answerList.isEmpty() ? null : answerList;
    }

    /**
     * Needs an earlier setQuestion with a non-null question, because the new row reads the
     * question id; the new row goes to the top and is checked even without a previous value.
     */
    public void addMedication(final Medication medication) {
        addMedicationCheckbox(AskMdAnswerFactory.getMedicationAnswer(medication), true);
    }

    private void addMedicationCheckbox(final Answer answer) {
        addMedicationCheckbox(answer, null);
    }

    private void addMedicationCheckbox(final Answer answer, @Nullable final Boolean isCheckedValue) {
        final CheckBoxAnswerView checkBoxAnswerView = new CheckBoxAnswerView(getContext());
        checkBoxAnswerView.setAnswer(answer, question);
        if (isCheckedValue != null && isCheckedValue) {
            checkBoxAnswerView.setChecked(true);
        }
        binding.checkBoxLayout.addView(checkBoxAnswerView, 0);
    }

    private void inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_medication, this, true);
    }
}
