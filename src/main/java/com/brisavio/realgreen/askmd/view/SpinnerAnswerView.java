/*
 * Shows a select-type question as a dropdown and returns the chosen answer. setAnswers fills the
 * list with the select question's answer titles and uses the display label for the first answer's
 * fact id as the hint. It also restores a previously given answer by its position. Item clicks
 * store the position, and getAnswers converts the answer at that position. The position starts at
 * 0, so the first answer is returned when nothing was picked.
 */
package com.brisavio.realgreen.askmd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdSpinnerBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.model.SelectQuestion;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SpinnerAnswerView extends FrameLayout implements Answerable {

    private ViewAskMdSpinnerBinding binding;

    private Question question;

    /**
     * Index into answers; it starts at 0 and is changed only by item clicks or by restoring a
     * previous answer.
     */
    private int selectedPosition;

    private List<Answer> answers;

    public SpinnerAnswerView(Context context) {
        super(context);
        inflate();
    }

    public SpinnerAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public SpinnerAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    /**
     * The question and answers are stored even when the answer list is null or empty, but then no
     * adapter, hint or click handling is set up.
     */
    public void setAnswers(Question question, SelectQuestion selectQuestion) {
        answers = selectQuestion.getAnswers();
        this.question = question;
        if (answers == null || answers.isEmpty()) {
            return;
        }

        binding.spinner.setDropDownBackgroundResource(R.color.surface);
        binding.spinner.setAdapter(getAdapter(selectQuestion, question.getDisplayLabel()));

        // Use the display label as the hint of the input layout
        String key = selectQuestion.getAnswers().get(0).getFactId();
        if(question.getDisplayLabel()!=null && question.getDisplayLabel().containsKey(key)){
            binding.dropdownInputLayout.setHint(question.getDisplayLabel().get(key));
        }

        binding.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
            }
        });

        // Preselect the previously given answer
        if (question.getPreviousValues() != null && !question.getPreviousValues().isEmpty()) {
            for (int i = 0; i < answers.size(); i++) {
                if (selectQuestion.getPreviousAnswer().getValue().equalsIgnoreCase(answers.get(i).getValue())) {
                    selectedPosition = i;
                    binding.spinner.setText(String.valueOf(binding.spinner.getAdapter().getItem(i)), false);
                }
            }
        }
    }

    @Override
    public List<ConsultationAnswer> getAnswers() {
        // Always builds a one-element list from the answer at selectedPosition.
        Answer answer = answers.get(selectedPosition);
        return Collections.singletonList(AskMdAnswerFactory.getAnswer(question.getQuestionId(), answer));
    }

    public ConsultationAnswer getAnswer(){
        // Returns the single answer from getAnswers, or null when that list is null or empty.
        return getAnswers() == null || getAnswers().isEmpty() ? null : getAnswers().get(0);
    }

    private ArrayAdapter getAdapter(SelectQuestion selectQuestion, Map<String, String> displayLabel) {

        // The items shown are the select question's answer titles.
        return new ArrayAdapter<>(getContext(), R.layout.tofu_dropdown_item_1line, selectQuestion.getAnswerTitles());
    }


    private void inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_spinner, this, true);

    }
}
