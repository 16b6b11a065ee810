package com.syrira.realgreen.view.rat;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syrira.realage.models.Answer;
import com.syrira.realage.models.Question;

import java.util.List;

/**
 * The answers of a single-answer RealAge question as a group of radio buttons, one per answer in
 * the question's order, with the answer already selected checked.
 */
public class RadioGroupQuestionView extends RadioGroup {

    /**
     * Told which answer the user checked.
     */
    public interface OnAnswerCheckedListener {
        void onAnswerChecked(Answer answer);
    }

    private List<Answer> answers;

    public RadioGroupQuestionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setQuestion(Question question) {
        // The group keeps its checked id when its buttons go, so it is cleared first; else the
        // new button at the old checked position could not be checked. The listener ignores -1.
        clearCheck();
        removeAllViews();
        answers = question.getAnswers();
        for (int i = 0; i < answers.size(); i++) {
            MaterialRadioButton button = new MaterialRadioButton(getContext());
            // The button's id is its answer's position, so the checked id finds the answer.
            button.setId(i);
            button.setText(answers.get(i).getText());
            addView(button, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (answers.get(i).isSelected()) {
                check(i);
            }
        }
    }

    public void setOnCheckedChangeListener(final OnAnswerCheckedListener listener) {
        setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId >= 0 && checkedId < answers.size()) {
                    listener.onAnswerChecked(answers.get(checkedId));
                }
            }
        });
    }
}
