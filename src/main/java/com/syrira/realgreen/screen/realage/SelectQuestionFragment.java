/*
 * Shows a single-choice question as a dropdown inside the answers container of the base question
 * fragment, and keeps the Selected flags of the question's answers in step with what the user
 * picks. The options are built once in onViewCreated from the answers' texts, each followed by its
 * display label when one exists for its fact id. An answer already flagged selected becomes the
 * starting choice; otherwise the middle one is flagged.
 */
package com.syrira.realgreen.screen.realage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.syrira.realage.models.Answer;
import com.syrira.realage.models.SelectQuestion;
import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.ViewSelectQuestionBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectQuestionFragment extends QuestionFragment {
    private SelectQuestion selectQuestion;
    private ViewSelectQuestionBinding fragmentSelectQuestionBinding;
    /**
     * The answer currently flagged selected; the item listener clears its flag before flagging the
     * new pick, so the flag moves from answer to answer instead of piling up.
     */
    private Answer answerChosen;
    private int positionForPickerToScroll;

    public static SelectQuestionFragment newInstance(SelectQuestion question) {
        SelectQuestionFragment fragment = new SelectQuestionFragment();
        fragment.setQuestion(question);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (question != null) {
            selectQuestion = (SelectQuestion) question;
            // The dropdown layout is inflated into the base fragment's answers container and
            // attached there; the base root returned by onCreateView is what shows it.
            fragmentSelectQuestionBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_select_question, binding.answersContainer, true);
            List<String> answersTexts = new ArrayList<>();
            for (int i = 0; i < selectQuestion.getAnswers().size(); i++) {
                // Example: an answer with text "Daily" whose fact id maps to the label "3x"
                // becomes "Daily   3x", with three spaces; with no label it stays "Daily". A
                // restored pick is shown below with the answer text alone, without the label.
                answersTexts.add(selectQuestion.getAnswers().get(i).getText() + (question.getDisplayLabel().get(selectQuestion.getAnswers().get(i).getFactId()) == null ? "" : "   " + question.getDisplayLabel().get(selectQuestion.getAnswers().get(i).getFactId())));
                if (selectQuestion.getAnswers().get(i).isSelected()) {
                    answerChosen = question.getAnswers().get(i);
                    positionForPickerToScroll = i;
                }
            }
            fragmentSelectQuestionBinding.dropdown.setDropDownBackgroundResource(R.color.surface);
            if (answerChosen == null) {
                // With nothing preselected the middle answer is chosen and flagged, so five
                // answers give index 2; the field text stays empty in this case.
                answerChosen = question.getAnswers().get(answersTexts.size() / 2);
                answerChosen.setSelected(true);
            } else {
                fragmentSelectQuestionBinding.dropdown.setText(answerChosen.getText());
            }

            ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.row_spn_dropdown, answersTexts);
            fragmentSelectQuestionBinding.dropdown.setAdapter(adapter);
            // position indexes answersTexts, which was built in the same order as the answers, so
            // it maps straight back to the matching answer.
            fragmentSelectQuestionBinding.dropdown.setOnItemClickListener((parent, view1, position, id) -> {
                if (answerChosen != null) {
                    answerChosen.setSelected(false);
                }
                answerChosen = selectQuestion.getAnswers().get(position);
                answerChosen.setSelected(true);
            });

        } else {
            showErrorMessage(view);
        }
    }

    @Override
    public void errorHandling(String message) {
        //do nothing
    }

    @Override
    public void clearMessage() {
        // do nothing
    }
}
