/*
 * Shows a checkbox for a question's first answer, plus a value-and-unit summary that
 * AskMdUnitQuestionActivity is started to edit. setQuestion wires both the checkbox and the
 * summary to start that activity, then restores any earlier value and unit from the question's
 * previous values and the select question's previous answer. updateAnswer takes a text answer and
 * a unit answer. It stores them in the question's previous values, refreshes the select question's
 * previous answer, and syncs the checkbox and summary. getAnswers returns both answers only while
 * the checkbox is checked.
 */
package com.brisavio.realgreen.askmd.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdFreeFormBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.model.SelectQuestion;
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdUnitQuestionActivity;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;
import com.brisavio.realgreen.askmd.util.AskMdQuestionFactory;
import com.syrira.realgreen.core.util.Strings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitQuestionView extends FrameLayout implements Answerable {
    private ViewAskMdFreeFormBinding binding;
    private Question question;
    private SelectQuestion selectQuestion;
    /**
     * The first answer's label, shown on the checkbox and passed to the activity.
     */
    private String answerText;

    /**
     * The value and its unit, returned together by getAnswers while the checkbox is checked.
     */
    private ConsultationAnswer textAnswer;
    private ConsultationAnswer unitAnswer;

    public UnitQuestionView(@NonNull Context context) {
        super(context);
        inflate();
    }

    public UnitQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public UnitQuestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public void setQuestion(Question question, SelectQuestion selectQuestion) {
        this.question = question;
        this.selectQuestion = selectQuestion;

        // Requires a non-null question with at least one answer.
        Answer answer = question.getAnswers().get(0);
        answerText = answer.getText();

        binding.checkBox.setText(answerText);
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTextAppearance(isChecked);

                // isShown keeps a checked state set on a view that is not visible on screen from
                // launching the activity.
                if (isChecked && buttonView.isShown()) {
                    startUnitActivity();
                }
            }
        });

        // Tapping the summary opens the activity again to change the value or unit.
        binding.textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startUnitActivity();
            }
        });

        // Counts as selected whenever the fact id has a stored entry, even an empty one.
        boolean previouslySelected = question.getPreviousValues() != null && question.getPreviousValues().containsKey(answer.getFactId());
        setChecked(previouslySelected);

        if (previouslySelected) {
            String textValue = question.getPreviousValues().get(answer.getFactId());
            // The summary joins the value and the unit text with a space, for example "5" and "mg"
            // give "5 mg"; it is hidden when the stored value is empty.
            binding.textView.setText(textValue + " " + selectQuestion.getPreviousAnswer().getText());
            binding.textViewLayout.setVisibility(Strings.isNullOrEmpty(textValue) ? View.GONE : View.VISIBLE);

            // Rebuilding both answers from the stored data lets getAnswers return them without
            // opening the activity again.
            answer.setValue(question.getPreviousValues().get(answer.getFactId()));
            textAnswer = AskMdAnswerFactory.getTextAnswer(question.getQuestionId(), answer.getFactId(), answer.getValue());
            unitAnswer = AskMdAnswerFactory.getAnswer(question.getQuestionId(), selectQuestion.getPreviousAnswer());
        }
    }

    @Nullable
    @Override
    public List<ConsultationAnswer> getAnswers() {
        // Text answer first, then unit answer.
        return isChecked() ? Arrays.asList(textAnswer, unitAnswer) : null;
    }

    public void updateAnswer(ConsultationAnswer textAnswer, ConsultationAnswer unitAnswer) {
        this.textAnswer = textAnswer;
        this.unitAnswer = unitAnswer;

        // Previous values are written first, so the select question's lookup below sees the new
        // unit.
        updatePreviousAnswer(textAnswer, unitAnswer);

        // A null unit answer clears the select question's previous answer.
        selectQuestion.setPreviousAnswer(unitAnswer == null ? null :
                                                 AskMdQuestionFactory.getSelectPreviousAnswer(question.getPreviousValues(),
                                                                                              selectQuestion.getAnswers()));

        // Only a pair with both answers present checks the box and shows the summary; otherwise
        // the box is unchecked and the summary hidden.
        boolean selected = textAnswer != null && unitAnswer != null;

        if (selected) {
            binding.textView.setText(textAnswer.getValue() + " " + unitAnswer.getValue());
        }
        // Goes through the checkbox listener, which updates the text appearance when the checked
        // state changes.
        binding.checkBox.setChecked(selected);

        binding.textViewLayout.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public boolean isChecked() {
        return binding.checkBox.isChecked();
    }

    public void setChecked(boolean isChecked) {
        binding.checkBox.setChecked(isChecked);
        // Also called directly because setChecked does not fire the listener when the state is
        // already the same.
        setTextAppearance(isChecked);
    }

    private void startUnitActivity() {
        // The view's context must be an Activity for this cast to succeed.
        AskMdUnitQuestionActivity.start((Activity) getContext(), answerText, question, selectQuestion);
    }

    private void setTextAppearance(boolean isChecked) {
        int appearance = isChecked ? R.style.TextAppearance_Title : R.style.TextAppearance_Title_Regular;
        TextViewCompat.setTextAppearance(binding.checkBox, appearance);
    }

    private void updatePreviousAnswer(ConsultationAnswer... answers) {
        // A missing map is replaced by a new one, which is stored on the question at the end.
        Map<String, String> previousValues = question.getPreviousValues() == null ? new HashMap<>() : question.getPreviousValues();
        for (ConsultationAnswer consultationAnswer : answers) {
            // A null answer clears every stored value, including ones added earlier in the same
            // call; updateAnswer(text, null) therefore ends with an empty map.
            if (consultationAnswer == null) {
                previousValues.clear();
            } else {
                previousValues.put(consultationAnswer.getFactId(), consultationAnswer.getValue());
            }
        }

        question.setPreviousValues(previousValues);
    }

    private void inflate() {
        // attachToRoot is true, so binding is ready before setQuestion uses it.
        binding = (ViewAskMdFreeFormBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_free_form, this, true);
    }
}
