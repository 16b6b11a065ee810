/*
 * Shows a numeric question as a seek bar with a label for the current value, and stores that value
 * in the answer object. Unlike the other question views, it extends LinearLayout directly and
 * implements ViewAnswerProvider itself. The initial setup and every progress change go through
 * prepareToAnswer, which updates the answer, the label and the listener together.
 */
package com.syrira.realgreen.view.insightwizard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.insightwizard.IwAnswer;
import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.brisavio.models.insightwizard.questions.NumericIwQuestion;
import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.ViewValuePickerBinding;
import com.syrira.realgreen.listener.view.IWAnswerListener;
import com.syrira.realgreen.listener.view.ViewAnswerProvider;

/**
 * Value question View for Insight Wizard
 */

public class IWValuePickerView extends LinearLayout implements ViewAnswerProvider {

    private static final int DEFAULT_ANSWER = 0;
    private NumericIwQuestion numericIwQuestion;
    private IwAnswer iwAnswer;
    private IWAnswerListener answerListener;
    private ViewValuePickerBinding binding;

    public IWValuePickerView(Context context, IwQuestion question, IWAnswerListener answerListener ) {
        super(context);
        // Throws ClassCastException when the question is not a NumericIwQuestion.
        this.numericIwQuestion = (NumericIwQuestion) question;
        this.answerListener = answerListener;
        init();

    }

    private void init() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_value_picker, this, true);
        binding.pickerTitle.setText(String.valueOf(numericIwQuestion.getMinValue()));
        // Must run after the binding is inflated, since prepareToAnswer writes to the label. It
        // records 0 and reports an answer before the user moves the bar, so the question counts as
        // answered from the start.
        prepareToAnswer(DEFAULT_ANSWER);
        createValuePicker();
    }

    private void createValuePicker() {
        // The bar runs from 0 to the question's maximum, and the progress is stored as the answer
        // value unchanged.
        binding.seekBar.setMax(numericIwQuestion.getMaxValue());

        binding.seekBar.incrementProgressBy(numericIwQuestion.getStep());

        binding.seekBar.setProgress(0);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // The third argument, which says whether the user moved the bar, is ignored, so
                // programmatic progress changes are recorded as answers too.
                prepareToAnswer(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private  void prepareToAnswer(int progress)
    {
        setAnswer(progress);
        binding.pickerTitle.setText(String.valueOf(progress));
        answerListener.answerSelected(true);
    }

    private void setAnswer(int progress) {
        if (iwAnswer == null) {
            iwAnswer = new IwAnswer();
            iwAnswer.setQuestionId(numericIwQuestion.getId());
        }
        iwAnswer.setValue(progress);
    }

    @Override
    public IwAnswer getAnswer() {

        return iwAnswer;
    }
}
