/*
 * Shows a single-choice question as a radio group, either a localized yes/no pair or the
 * question's own answers, and records the clicked option. A click on any option reports an answer
 * to the listener. It then stores either a boolean or the chosen index, depending on the question
 * type.
 */
package com.syrira.realgreen.view.insightwizard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.insightwizard.IwAnswer;
import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.brisavio.models.insightwizard.questions.QuestionType;
import com.brisavio.models.insightwizard.questions.SelectionIwQuestion;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.ViewRadioButtonRowBinding;
import com.syrira.realgreen.listener.view.IWAnswerListener;

/**
 * Single-selection question view for Insight Wizard
 */

public class IWSingleSelectionView extends IWQuestionView {

    /**
     * Positions of the yes and no entries in answerList; setAnswer compares the clicked index with
     * YES_ANSWER_POSITION to get the boolean.
     */
    private static final int YES_ANSWER_POSITION = 0;
    private static final int NO_ANSWER_POSITION = 1;

    public IWSingleSelectionView(Context context, IwQuestion question, IWAnswerListener answerListener) {
        super(context, question, answerListener);
        init();
    }

    private void init() {
        createAnswerList();
        displayAnswers();
        getRootView();
    }

    @Override
    protected void createAnswerList() {
        super.createAnswerList();
        // Yes/no questions take their option texts from string resources. Every other type must be
        // a SelectionIwQuestion, or the cast below throws.
        if (this.question.getType() == QuestionType.YESNO) {
            answerList.add(YES_ANSWER_POSITION, getResources().getString(R.string.btn_yes));
            answerList.add(NO_ANSWER_POSITION, getResources().getString(R.string.btn_no));
        } else {
            SelectionIwQuestion question = (SelectionIwQuestion) this.question;
            answerList.addAll(question.getAnswers());
        }
    }

    @Override
    protected void displayAnswers() {
        super.displayAnswers();
        // All options go into one radio group, so checking one unchecks the others.
        ViewRadioButtonRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_radio_button_row, this, true);
        RadioGroup radioGroup = binding.radioGroup;
        MaterialRadioButton radioButtonItem;
        for (final String row : answerList) {
            View extendableRadioButtonView = View.inflate(getContext(), R.layout.tofu_radio_button, null);
            radioButtonItem = extendableRadioButtonView.findViewById(R.id.radio_button);
            radioButtonItem.setText(row);
            radioButtonItem.setTag(row);
            radioButtonItem.setOnClickListener(v -> {
                // Any click counts as a complete answer, so the listener always receives true
                // here, before the answer is stored.
                answerListener.answerSelected(true);
                setAnswer(answerList.indexOf(v.getTag()));
            });
            // RadioGroup tracks the checked button by view id, so each button gets a unique
            // generated id before it is added.
            radioButtonItem.setId(View.generateViewId());
            radioGroup.addView(radioButtonItem);
        }
    }

    private void setAnswer(int index) {
        if (iwAnswer == null) {
            iwAnswer = new IwAnswer();
        }
        iwAnswer.setQuestionId(question.getId());

        // For a yes/no question, a click on index 0 gives true and index 1 gives false. Other
        // types first clear any previous selection so that only the latest index remains.
        if (question.getType() == QuestionType.YESNO) {
            iwAnswer.setBoolAnswer((index == YES_ANSWER_POSITION));
        } else {
            if (iwAnswer.getSelection() != null) {
                iwAnswer.getSelection().clear();
            }
            iwAnswer.setSelection(Integer.valueOf(index));
        }
    }
}
