/*
 * Shows a question's answers as a single-choice radio group and returns the one picked.
 * setQuestion builds one button per answer and remembers the button whose answer matches the saved
 * previous value. setAnswerListener then clicks that button, which records the answer and notifies
 * the listener. setQuestion must therefore come before setAnswerListener for a saved value to be
 * restored. getAnswers converts the clicked answer into a single ConsultationAnswer.
 */
package com.brisavio.realgreen.askmd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdGroupBinding;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdRadioBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syrira.realgreen.core.util.Strings;

import java.util.Collections;
import java.util.List;

public class RadioGroupQuestionView extends FrameLayout implements Answerable {

    private ViewAskMdGroupBinding binding;
    private Question question;
    private QuestionView.OnAnswerExistenceListener answerListener;
    /**
     * Set only by button clicks, so it stays null until a button is clicked, whether by the user
     * or by the restore step.
     */
    private Answer answer;
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * The button waiting to be clicked by setAnswerListener; it is cleared after that click.
     */
    private MaterialRadioButton radioButtonDefaultvalue = null;

    public RadioGroupQuestionView(Context context) {
        super(context);
        inflate();
    }

    public RadioGroupQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public RadioGroupQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    /**
     * A null question, or one with no answers, leaves the group empty, and getAnswers then returns
     * null.
     */
    public void setQuestion(final Question question) {
        this.question = question;

        binding.groupLayout.removeAllViews();

        if (question == null || question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }

        // A new radio layout is inflated into the cleared group on each call, so buttons from an
        // earlier question do not remain.
        ViewAskMdRadioBinding radioBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_radio, binding.groupLayout, true);
        RadioGroup group = radioBinding.radioGroup;
        for (final Answer answer : question.getAnswers()) {

            // Each button is inflated from the tofu radio button layout.
            View tofuView = View.inflate(getContext(), R.layout.tofu_radio_button, null);
            MaterialRadioButton radioButton = tofuView.findViewById(R.id.radio_button);

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.spacing_m);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.spacing_m);

            radioButton.setLayoutParams(layoutParams);
            radioButton.setText(answer.getText());
            // RadioGroup tracks the checked button by view id, so each button needs a unique id.
            radioButton.setId(View.generateViewId());

            group.addView(radioButton);

            // Remember the button matching the previously saved value, if any
            if (question.getPreviousValues().containsKey(answer.getFactId())) {
                String defaultvalue = question.getPreviousValues().get(answer.getFactId());
                if (defaultvalue.equals(answer.getValue())) {
                    radioButtonDefaultvalue = radioButton;
                }
            }

            // An answer whose value is null or empty reports false. For example, an answer with
            // value "" gives onAnswer(false).
            radioButton.setOnClickListener(view -> {
                this.answer = answer;
                if (answerListener != null) {
                    answerListener.onAnswer(!Strings.isNullOrEmpty(answer.getValue()));
                }
            });
        }
    }

    @Override
    public List<ConsultationAnswer> getAnswers() {
        // Returns null, not an empty list, when nothing is picked; QuestionView skips null
        // results.
        ConsultationAnswer consultationAnswer = null;
        if (answer != null) {
            consultationAnswer = AskMdAnswerFactory.getAnswer(question.getQuestionId(), answer);
        }
        return consultationAnswer != null ? Collections.singletonList(consultationAnswer) : null;
    }

    /**
     * performClick checks the remembered button and runs its click listener with the listener just
     * set. Clearing the field keeps later calls from clicking it again.
     */
    public void setAnswerListener(QuestionView.OnAnswerExistenceListener answerListener) {
        this.answerListener = answerListener;
        if (radioButtonDefaultvalue != null) {
            radioButtonDefaultvalue.performClick();
            radioButtonDefaultvalue = null;
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    private void inflate() {
        binding = (ViewAskMdGroupBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_group, this, true);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(ConsultationAnswer answer);
    }
}
