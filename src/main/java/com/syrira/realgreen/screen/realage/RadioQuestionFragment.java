/*
 * Presents a single-choice question through a RadioGroupQuestionView placed in the base layout's
 * answers container. When that view reports a choice, every answer of the question is updated so
 * that only the chosen one stays selected.
 */
package com.syrira.realgreen.screen.realage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realage.models.Answer;
import com.syrira.realage.models.RadioQuestion;
import com.syrira.realgreen.view.rat.RadioGroupQuestionView;

public class RadioQuestionFragment extends QuestionFragment {
    public static RadioQuestionFragment newInstance(RadioQuestion question) {
        final RadioQuestionFragment fragment = new RadioQuestionFragment();
        fragment.setQuestion(question);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (question != null) {
            final RadioGroupQuestionView radioGroupQuestionView = new RadioGroupQuestionView(getContext());
            radioGroupQuestionView.setQuestion(question);
            // The container is cleared first, so a recreated view does not stack a second radio
            // group on top of the old one.
            binding.answersContainer.removeAllViews();
            binding.answersContainer.addView(radioGroupQuestionView);
            radioGroupQuestionView.setOnCheckedChangeListener(answer -> {
                for (Answer answerTemp : question.getAnswers()) {
                    // The comparison is by reference, so the reported answer must be one of the
                    // objects in question.getAnswers(); choosing the second of three answers
                    // leaves false, true, false.
                    answerTemp.setSelected(answerTemp == answer);
                }
            });
        } else {
            // With no question set, only an error snackbar is shown.
            showErrorMessage(view);
        }
    }

    @Override
    public void clearMessage() {
    }

    @Override
    public void errorHandling(String errorMessage) {
    }


}
