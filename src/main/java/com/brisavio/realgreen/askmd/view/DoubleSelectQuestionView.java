/*
 * Combines two select spinners into one question view, each filled from its own question and
 * SelectQuestion. getAnswers asks both spinners for their answer and returns them as a two-item
 * list, primary spinner first, without checking either value.
 */
package com.brisavio.realgreen.askmd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdDoubleSelectBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.model.SelectQuestion;

import java.util.ArrayList;
import java.util.List;

public class DoubleSelectQuestionView extends FrameLayout implements Answerable {
    private ViewAskMdDoubleSelectBinding binding;

    public DoubleSelectQuestionView(final Context context) {
        super(context);
        inflate();
    }

    public DoubleSelectQuestionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public DoubleSelectQuestionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    /**
     * Fills only the primary spinner; the second spinner stays empty until
     * setSecondarySelectQuestion is called.
     */
    public void setSelectQuestion(final Question question, final SelectQuestion selectQuestion) {
        binding.spinner.setAnswers(question, selectQuestion);
    }

    public void setSecondarySelectQuestion(final Question question, final SelectQuestion selectQuestion) {
        binding.secondarySpinner.setAnswers(question, selectQuestion);
    }

    @Override
    public List<ConsultationAnswer> getAnswers() {
        // Unlike the other views this never returns null: the list always has exactly two entries,
        // in spinner order.
        final List<ConsultationAnswer> answers = new ArrayList<>();
        answers.add(binding.spinner.getAnswer());
        answers.add(binding.secondarySpinner.getAnswer());
        return answers;
    }

    private void inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_double_select, this, true);
    }
}
