/*
 * Base layout for wizard questions: a full-size vertical LinearLayout that holds the question, the
 * listener and the answer built so far. Subclasses call createAnswerList and then displayAnswers
 * from their own constructors, after this constructor has stored the question and listener that
 * those methods read.
 */
package com.syrira.realgreen.view.insightwizard;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brisavio.models.insightwizard.IwAnswer;
import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.syrira.realgreen.listener.view.IWAnswerListener;
import com.syrira.realgreen.listener.view.ViewAnswerProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract view for Insight Wizard question
 */

public abstract class IWQuestionView extends LinearLayout implements ViewAnswerProvider {
    protected IwQuestion question;
    protected IwAnswer iwAnswer;
    protected IWAnswerListener answerListener;
    protected List<String> answerList;

    public IWQuestionView(Context context, IwQuestion question, IWAnswerListener answerListener) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.question = question;
        this.answerListener = answerListener;
    }

    /**
     * Replaces the list with an empty one; overriders call this first and then add their options.
     */
    protected void createAnswerList() {
        answerList = new ArrayList<>();
    }

    protected void displayAnswers() {
    }

    @Override
    public IwAnswer getAnswer() {
        return iwAnswer;
    }
}
