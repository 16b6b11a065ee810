/*
 * Shows a multi-line text field for a question and turns its trimmed contents into at most one
 * text answer. Each constructor inflates the layout into the view before anything else runs.
 * setQuestion binds the field to the question's first answer: it sets the hint, attaches the edit
 * watcher, restores any earlier value and limits the height. getAnswers reads the field whenever
 * it is called, and the watcher tells answerListener, on every edit, whether any non-blank text is
 * present.
 */
package com.brisavio.realgreen.askmd.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdTextAreaBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;
import com.syrira.realgreen.core.util.Strings;

import java.util.Collections;
import java.util.List;

public class TextAreaQuestionView extends FrameLayout implements Answerable {
    /**
     * Passed to setMaxLines in setQuestion, so the field grows to at most 70 lines tall.
     */
    private static final int MAX_LINE = 70;

    private ViewAskMdTextAreaBinding binding;
    private Question question;
    private Answer answer;
    private QuestionView.OnAnswerExistenceListener answerListener;

    public TextAreaQuestionView(@NonNull Context context) {
        super(context);
        inflate();
    }

    public TextAreaQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public TextAreaQuestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public void setQuestion(Question question) {
        this.question = question;

        // When the question is null or has no answers, nothing is bound and answer keeps whatever
        // value it already had.
        if (question != null && question.getAnswers() != null && !question.getAnswers().isEmpty()) {
            answer = question.getAnswers().get(0);
            // The answer's own text is the hint when it has any; otherwise the question's required
            // flag picks between the required and optional prompts.
            binding.inputLayout.setHint(Strings.isNullOrEmpty(answer.getText()) ? getContext().getString(question.getRequired()
                                                                                                                 .booleanValue() ?
                                                                                                          R.string.please_specify :
                                                                                                          R.string.please_specify_optional) :
                                                answer.getText());

            // The watcher is attached before the earlier value is restored, so the setText below
            // already reports that value to answerListener if one is set.
            setEditTextChangeListener();

            // Earlier values are keyed by the answer's fact id; an empty stored value leaves the
            // field blank.
            if (question.getPreviousValues() != null && question.getPreviousValues().containsKey(answer.getFactId())) {
                String value = question.getPreviousValues().get(answer.getFactId());
                if (!Strings.isNullOrEmpty(value)) {
                    binding.editText.setText(value);
                    // Puts the cursor after the restored text, for example at index 3 for "abc".
                    binding.editText.setSelection(value.length());
                }
            }

            binding.editText.setMaxLines(MAX_LINE);
            // Makes long lines wrap inside the field instead of scrolling sideways.
            binding.editText.setHorizontallyScrolling(false);
        }
    }

    @Nullable
    @Override
    public List<ConsultationAnswer> getAnswers() {
        // Trimming makes whitespace-only input count as no answer: "  " becomes "" and getAnswers
        // returns null.
        String textAnswer = binding.editText.getText()
                                            .toString()
                                            .trim();
        // The single answer pairs the question id and the bound answer's fact id with the trimmed
        // text.
        return Strings.isNullOrEmpty(textAnswer) ? null : Collections.singletonList(AskMdAnswerFactory.getTextAnswer(question.getQuestionId(),
                                                                                                                     answer.getFactId(),
                                                                                                                     textAnswer));
    }

    @Nullable
    public ConsultationAnswer getAnswer() {
        // Null when the field is blank; otherwise the one answer that getAnswers builds.
        return getAnswers() == null ? null : getAnswers().get(0);
    }

    public void setAnswerListener(QuestionView.OnAnswerExistenceListener answerListener) {
        this.answerListener = answerListener;
    }

    /**
     * Reports on every edit whether the field currently holds any non-blank text.
     */
    private void setEditTextChangeListener() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (answerListener != null) {
                    answerListener.onAnswer(!Strings.isNullOrEmpty(s.toString().trim()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void inflate() {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and
        // binding is ready before setQuestion uses it.
        binding = (ViewAskMdTextAreaBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_text_area, this, true);
    }
}
