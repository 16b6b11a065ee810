/*
 * Shows a selection question as one checkbox row per answer and keeps the set of checked answer
 * indices in the shared answer object. The constructor builds the answer list, then inflates the
 * rows. Each check change updates the selection and tells the listener whether anything is still
 * selected.
 */
package com.syrira.realgreen.view.insightwizard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.insightwizard.IwAnswer;
import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.brisavio.models.insightwizard.questions.SelectionIwQuestion;
import com.google.common.collect.Sets;
import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.ViewCheckboxRowBinding;
import com.syrira.realgreen.listener.view.IWAnswerListener;
import com.syrira.realgreen.listener.view.ViewAnswerProvider;

/**
 * Multi-selection question view for Insight Wizard
 */

public class IWMultiSelectionView extends IWQuestionView implements ViewAnswerProvider {

    public IWMultiSelectionView(Context context, IwQuestion question, IWAnswerListener answerListener) {
        super(context, question, answerListener);
        init();
    }

    private void init() {
        createAnswerList();
        displayAnswers();
    }

    @Override
    protected void createAnswerList() {
        super.createAnswerList();
        // The cast means this view accepts only SelectionIwQuestion; any other question type
        // throws ClassCastException here, during construction.
        SelectionIwQuestion question = (SelectionIwQuestion) this.question;
        answerList.addAll(question.getAnswers());
    }

    @Override
    protected void displayAnswers() {
        super.displayAnswers();
        for (final String row : answerList) {
            // Each row is attached to this view as it is inflated, so rows appear in the same
            // order as answerList.
            ViewCheckboxRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.view_checkbox_row, this, true);
            CardView rootView = (CardView) binding.getRoot();
            final CheckBox checkBox = (CheckBox) rootView.getChildAt(0);
            checkBox.setText(row);
            // The answer text is stored as the tag and found again with indexOf, so two identical
            // answer texts both map to the first one's index.
            checkBox.setTag(row);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setAnswer(answerList.indexOf(checkBox.getTag()), isChecked);
                }
            });
        }
    }

    private void setAnswer(int index, boolean isChecked) {
        // The answer object is created on the first check, so getAnswer returns null until the
        // user touches a box.
        if (iwAnswer == null) {
            iwAnswer = new IwAnswer();
            iwAnswer.setSelection(Sets.<Integer>newHashSet());
            iwAnswer.setQuestionId(question.getId());
        }
        if (isChecked) {
            iwAnswer.getSelection().add(index);
        } else {
            iwAnswer.getSelection().remove(index);
        }
        // Reports true while at least one index is selected. For example, checking rows 0 and 2
        // gives {0, 2} and true, while unchecking both leaves an empty set and false.
        answerListener.answerSelected(iwAnswer.getSelection().size()!=0);
    }
}
