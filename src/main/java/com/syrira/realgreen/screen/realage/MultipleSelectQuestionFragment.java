/*
 * Presents a question as several drop-downs, one for each display label, and each lists the
 * answers grouped under that label's fact id. The answers map passed to newInstance holds the
 * chosen answer for each fact id and is changed in place. Picking an item deselects the previous
 * entry for that fact, marks the new answer selected and stores it in the map. newInstance sets
 * both the question and the map before the view is created, and the listener relies on the map
 * being non-null.
 */
package com.syrira.realgreen.screen.realage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syrira.realage.models.Answer;
import com.syrira.realage.models.SelectQuestion;
import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.ViewSelectQuestionBinding;

import java.util.ArrayList;
import java.util.Map;

public class MultipleSelectQuestionFragment extends QuestionFragment {
    /**
     * Keyed by fact id and shared with the caller; the drop-down listeners read and replace its
     * entries.
     */
    private Map<String, Answer> answers;
    private SelectQuestion selectQuestion;

    public static MultipleSelectQuestionFragment newInstance(SelectQuestion question, Map<String, Answer> answers) {
        final MultipleSelectQuestionFragment fragment = new MultipleSelectQuestionFragment();
        fragment.setQuestion(question);
        fragment.setAnswer(answers);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    public void setAnswer(Map<String, Answer> answer) {
        this.answers = answer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (question != null) {
            selectQuestion = (SelectQuestion) question;
            // Runs once per display label and takes the key from the order list at the same index,
            // so that list must be at least as long as the label map.
            for (int i = 0; i < question.getDisplayLabel().size(); i++) {
                String key = question.getDisplayLabelOrder().get(i);
                ArrayList<String> answersArray = new ArrayList<>();
                String selectedAnswer = null;
                Answer selectedAnswerObj = null;
                // getAnswersByFactId must have a non-null list for every key in the order list, or
                // this loop throws.
                for (int j = 0; j < selectQuestion.getAnswersByFactId().get(key).size(); j++) {
                    answersArray.add(selectQuestion.getAnswersByFactId().get(key).get(j).getText());
                    // If more than one answer in a group is selected, the last one sets the
                    // initial text.
                    if (selectQuestion.getAnswersByFactId().get(key).get(j).isSelected()) {
                        selectedAnswer = selectQuestion.getAnswersByFactId().get(key).get(j).getText();
                        selectedAnswerObj = selectQuestion.getAnswersByFactId().get(key).get(j);
                    }
                }

                // This local binding hides the field; this.binding is the base question layout,
                // and each drop-down row is attached to its answers container.
                final ViewSelectQuestionBinding binding = DataBindingUtil.inflate(getActivity()
                        .getLayoutInflater(), R.layout.view_select_question, this.binding.answersContainer, true);
                binding.dropdown.setDropDownBackgroundResource(R.color.surface);
                binding.dropdownLayout.setHint(question.getDisplayLabel()
                        .get(question.getDisplayLabelOrder().get(i)));
                // A null selection leaves the field empty so only the hint shows.
                binding.dropdown.setText(selectedAnswer);

                final ArrayAdapter<String> spnAdapter = new ArrayAdapter<>(getActivity(), R.layout.row_spn_dropdown, answersArray);
                binding.dropdown.setAdapter(spnAdapter);
                // The tag carries the fact id, so the listener finds the right group and map entry
                // without capturing the loop variable.
                binding.dropdown.setTag(key);
                binding.dropdown.setOnItemClickListener((parent, view1, position, id) -> {

                    Answer previouslySelected = answers.get(binding.dropdown.getTag());
                    if (previouslySelected != null) {
                        previouslySelected.setSelected(false);
                    }
                    // answersArray was built from this same list in the same order, so the clicked
                    // position picks the matching Answer.
                    Answer currentlySelected = selectQuestion.getAnswersByFactId().get(binding.dropdown.getTag()).get(position);
                    currentlySelected.setSelected(true);
                    // Stored under its fact id so that the next pick in the same drop-down finds
                    // it and deselects it.
                    answers.put(currentlySelected.getFactId(), currentlySelected);
                });
            }
        } else {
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
