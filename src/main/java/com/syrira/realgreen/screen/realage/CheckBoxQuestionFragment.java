/*
 * Presents a question as a list of check boxes and mirrors each box's checked state into the
 * question's answer objects. The base class inflates the shared question layout, and this class
 * nests its own container inside it. onViewCreated then adds one box per answer, tagged with the
 * answer id and checked from the saved selection. Checking a box selects its answer and unchecks
 * every answer in its clear list, both in the model and on screen; unchecking a box only deselects
 * its own answer.
 */
package com.syrira.realgreen.screen.realage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.syrira.realage.models.CheckboxQuestion;
import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.FragmentCheckBoxQuestionBinding;
import com.syrira.realgreen.databinding.ViewRatCheckBoxBinding;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxQuestionFragment extends QuestionFragment {
    /**
     * Inflated straight into the base layout's answers container, attached, so onCreateView still
     * returns the base root.
     */
    private FragmentCheckBoxQuestionBinding checkBoxFragmentBinding;
    /**
     * The same object as question, cast once in onViewCreated so that answersById can be reached
     * for clearing.
     */
    private CheckboxQuestion checkboxQuestion;

    public static CheckBoxQuestionFragment newInstance(CheckboxQuestion question) {
        final CheckBoxQuestionFragment fragment = new CheckBoxQuestionFragment();
        fragment.setQuestion(question);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        checkBoxFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_box_question, binding.answersContainer, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (question != null) {
            checkboxQuestion = (CheckboxQuestion) question;
            // Boxes are added in answer order, so checkBoxes.indexOf(box) equals that answer's
            // index in question.getAnswers(); the listener depends on this.
            List<MaterialCheckBox> checkBoxes = new ArrayList<>();


            for (int i = 0; i < question.getAnswers().size(); i++) {
                ViewRatCheckBoxBinding viewBinding = DataBindingUtil.inflate(getActivity()
                        .getLayoutInflater(), R.layout.view_rat_check_box, checkBoxFragmentBinding.ratAnswersContainer, false);
                // No listener is attached while the initial checked state is set, so restoring a
                // saved selection runs none of the clearing logic below.
                viewBinding.checkBox.setOnCheckedChangeListener(null);
                viewBinding.checkBox.setText(question.getAnswers().get(i).getText());
                viewBinding.checkBox.setTag(question.getAnswers().get(i).getAnswerId());
                viewBinding.checkBox.setChecked(question.getAnswers().get(i).isSelected());
                viewBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    question.getAnswers().get(checkBoxes.indexOf(buttonView)).setSelected(isChecked);
                    if (isChecked) {
                        for (int k = 0; k < question.getAnswers().get(checkBoxes.indexOf(buttonView))
                                .getAnswersToClear().size(); k++) {
                            // Ids in the clear list that are not in answersById are skipped, both
                            // in the model and on screen.
                            if(checkboxQuestion.getAnswersById().containsKey(
                                    question.getAnswers().get(checkBoxes.indexOf(buttonView))
                                            .getAnswersToClear().get(k))){
                                checkboxQuestion.getAnswersById().get(
                                        question.getAnswers().get(checkBoxes.indexOf(buttonView))
                                                .getAnswersToClear().get(k)).setSelected(false);

                                // Each box tagged with the id to clear is unchecked, which fires
                                // its own listener and deselects that answer again; for example,
                                // checking an answer whose clear list holds the ids of two others
                                // unchecks both of those boxes.
                                for (int l = 0; l < checkBoxes.size(); l++) {
                                    if (checkBoxes.get(l).getTag().equals(question.getAnswers().get(checkBoxes.indexOf(buttonView))
                                            .getAnswersToClear().get(k))){
                                        checkBoxes.get(l).setChecked(false);
                                    }
                                }
                            }
                        }
                    }

                });

                // The box is added before any user tap can happen, so the list is complete
                // whenever a listener runs.
                checkBoxes.add(viewBinding.checkBox);
                checkBoxFragmentBinding.ratAnswersContainer.addView(viewBinding.getRoot());
            }

        } else {
            // With no question set, only an error snackbar is shown and the container stays empty.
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
