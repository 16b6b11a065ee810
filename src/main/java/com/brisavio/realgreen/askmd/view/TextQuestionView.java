/*
 * Shows one or two single-line text fields for a question and collects their trimmed contents as
 * text answers. The question's first answer drives the primary field, and a second answer, when
 * there is one, drives a secondary field that is otherwise hidden. setEditText gives each field
 * its hint, its earlier value and, when the fact has a datatype, an input type and length limit.
 * Each field's watcher also reads the other field, so answerListener learns whether every shown
 * field is filled. getAnswers gathers the non-blank fields, primary first.
 */
package com.brisavio.realgreen.askmd.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdTextBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.model.type.InputType;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;
import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.core.util.Strings;

import java.util.ArrayList;
import java.util.List;

public class TextQuestionView extends FrameLayout implements Answerable {
    private ViewAskMdTextBinding binding;
    private Question question;
    private Answer answer;
    /**
     * Null when the question has only one answer; that hides the secondary field and lets the
     * listener report true from the primary field alone.
     */
    private Answer secondaryAnswer;
    private QuestionView.OnAnswerExistenceListener answerListener;

    public TextQuestionView(@NonNull Context context) {
        super(context);
        inflate();
    }

    public TextQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public TextQuestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public void setQuestion(Question question) {
        this.question = question;

        if (question != null && question.getAnswers() != null && !question.getAnswers().isEmpty()) {
            answer = question.getAnswers().get(0);
            secondaryAnswer = question.getAnswers().size() > 1 ? question.getAnswers().get(1) : null;

            // The primary watcher is registered before setEditText restores text, so restoring a
            // primary value reports to answerListener; with a second answer whose field is still
            // empty, that report is false.
            setEditTextChangeListener(binding.editTextLayout.editText, binding.secondaryEditTextLayout.editText);
            setEditText(question, answer, binding.editTextLayout.inputLayout, binding.editTextLayout.editText);
            if (secondaryAnswer != null) {
                // The secondary field gets a watcher and its settings only when a second answer
                // exists.
                setEditTextChangeListener(binding.secondaryEditTextLayout.editText, binding.editTextLayout.editText);
                setEditText(question, secondaryAnswer, binding.secondaryEditTextLayout.inputLayout, binding.secondaryEditTextLayout.editText);
            }

            // With a single answer, the secondary field takes no space at all.
            binding.secondaryEditTextLayout.getRoot().setVisibility(secondaryAnswer == null ? View.GONE : View.VISIBLE);
        }
    }

    private void setEditTextChangeListener(EditText editText, EditText otherEditText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks both fields on each edit. With a second answer, the listener sees true
                // only once neither field is blank, whichever one changed.
                if (answerListener != null) {
                    String otherTextAnswer = otherEditText.getText().toString().trim();
                    answerListener.onAnswer(!Strings.isNullOrEmpty(s.toString().trim()) &&
                                                    (secondaryAnswer == null || !Strings.isNullOrEmpty(otherTextAnswer)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setAnswerListener(QuestionView.OnAnswerExistenceListener answerListener) {
        this.answerListener = answerListener;
    }

    private void setEditText(Question question, Answer answer, TextInputLayout inputLayout, EditText editText) {
        // The answer's own text is the hint when it has any; otherwise the question's required
        // flag picks the required or optional prompt.
        inputLayout.setHint(Strings.isNullOrEmpty(answer.getText()) ? getContext().getString(question.getRequired()
                                                                                                      .booleanValue() ?
                                                                                               R.string.please_specify :
                                                                                               R.string.please_specify_optional) : answer.getText());

        // Earlier values are looked up by the answer's fact id; an empty stored value leaves the
        // field untouched.
        if (question.getPreviousValues() != null && question.getPreviousValues().containsKey(answer.getFactId())) {
            String value = question.getPreviousValues().get(answer.getFactId());
            if (!Strings.isNullOrEmpty(value)) {
                editText.setText(value);
                editText.setSelection(value.length());
            }
        }

        if (question.getFactDatatypeMap() != null && question.getFactDatatypeMap().containsKey(answer.getFactId())) {
            // The fact's datatype is turned into a keyboard type and a maximum length for this
            // field.
            InputType inputType = InputType.get(question.getFactDatatypeMap().get(answer.getFactId()));
            editText.setInputType(inputType.getEditTextInputType());
            // setFilters replaces the field's filter array, so the length limit is the only filter
            // afterwards.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputType.getMaxLength())});
        }
    }

    @Nullable
    @Override
    public List<ConsultationAnswer> getAnswers() {
        List<ConsultationAnswer> answers = new ArrayList<>();
        String textAnswer = binding.editTextLayout.editText.getText()
                                                           .toString()
                                                           .trim();
        String secondaryTextAnswer = binding.secondaryEditTextLayout.editText.getText()
                                                                             .toString()
                                                                             .trim();

        // Whitespace-only fields are skipped, so the list holds zero, one or two answers.
        if (!Strings.isNullOrEmpty(textAnswer)) {
            answers.add(AskMdAnswerFactory.getTextAnswer(question.getQuestionId(), answer.getFactId(), textAnswer));
        }

        // When only the secondary field is filled, its answer is the only entry and sits at index
        // 0.
        if (!Strings.isNullOrEmpty(secondaryTextAnswer)) {
            answers.add(AskMdAnswerFactory.getTextAnswer(question.getQuestionId(),
                                                         secondaryAnswer.getFactId(),
                                                         secondaryTextAnswer));
        }

        // An empty result becomes null, so callers test for null rather than for an empty list.
        return answers.isEmpty() ? null : answers;
    }

    @Nullable
    public ConsultationAnswer getAnswer() {
        // Returns the first collected answer; if the primary field is blank and the secondary
        // field holds "5", that is the secondary answer.
        return getAnswers() == null || getAnswers().isEmpty() ? null : getAnswers().get(0);
    }

    private void inflate() {
        // attachToRoot is true, so binding is ready before setQuestion uses it.
        binding = (ViewAskMdTextBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_text, this, true);
    }
}
