/*
 * Presents a question whose answer values are integers as a seek bar and holds one selected
 * ConsultationAnswer once setQuestion has received answers. The last answer's value sets the bar's
 * range, and progress p maps to the answer whose value is p + 1. A saved previous value sets the
 * bar and labels; otherwise the first answer is preselected. Moving the bar updates the held
 * answer and the value and description texts.
 */
package com.brisavio.realgreen.askmd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdSelectBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SelectQuestionView extends FrameLayout implements SeekBar.OnSeekBarChangeListener, Answerable {

    private ViewAskMdSelectBinding binding;
    private Question question;
    /**
     * Maps each answer's integer value to its answer; if two answers share a value, the later one
     * is kept.
     */
    private SparseArray<Answer> answersMap;
    private ConsultationAnswer answer;

    public SelectQuestionView(Context context) {
        super(context);
        inflate();
    }

    public SelectQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public SelectQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    /**
     * Returns early, with no answer held, for a null question or one without answers. Every value
     * must parse as an integer, or Integer.valueOf throws.
     */
    public void setQuestion(Question question) {
        this.question = question;

        if (question == null || question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }

        final List<Answer> answers = question.getAnswers();
        // The last answer's value sets the range. For example, values 1 to 5 give a max of 4, so
        // progress runs from 0 to 4.
        Answer lastAnswer = question.getAnswers().get(answers.size() - 1);
        Integer maxProgress = Integer.valueOf(lastAnswer.getValue());
        binding.seekBar.setMax(maxProgress - 1);

        answersMap = new SparseArray<>(answers.size());
        for (Answer answer : question.getAnswers()) {
            answersMap.put(Integer.valueOf(answer.getValue()), answer);
        }

        Map<String, String> pre = question.getPreviousValues();
        // The saved value is looked up under the last answer's fact id. When no answer matches it
        // case-insensitively, the first answer is used; when several match, the last one wins.
        if (pre != null && pre.containsKey(lastAnswer.getFactId())) {
            String value = pre.get(lastAnswer.getFactId());
            Answer previousAnswer = question.getAnswers().get(0);
            for (Answer answer : question.getAnswers()) {
                if (answer.getValue().equalsIgnoreCase(value)) {
                    previousAnswer = answer;
                }
            }
            this.answer = AskMdAnswerFactory.getAnswer(question.getQuestionId(), previousAnswer);
            // For example, a saved "3" gives progress 2. The change listener is attached only at
            // the end, so setting progress here does not call onProgressChanged and the texts are
            // set directly.
            binding.seekBar.setProgress(Integer.valueOf(value) - 1);
            setTexts(previousAnswer);
        } else {
            this.answer = AskMdAnswerFactory.getAnswer(question.getQuestionId(), question.getAnswers().get(0));
            setTexts(answers.get(0));
        }

        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public List<ConsultationAnswer> getAnswers() {
        return Collections.singletonList(answer);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress starts at 0 while answers are keyed by their value, starting at 1.
        Answer answer = answersMap.get(progress + 1);
        // A progress with no answer at value p + 1 keeps the answer selected before.
        if (answer != null) {
            this.answer = AskMdAnswerFactory.getAnswer(question.getQuestionId(), answer);
            setTexts(answer);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_select, this, true);
    }

    /**
     * The description is hidden when it equals the value, ignoring case; for example, value "2"
     * with text "2" shows only the value.
     */
    private void setTexts(Answer answer) {
        String value = answer.getValue();
        String description = answer.getText();
        binding.valueTextView.setText(value);
        binding.descriptionTextView.setText(description);
        binding.descriptionTextView.setVisibility(value.equalsIgnoreCase(description) ? GONE : VISIBLE);
    }
}
