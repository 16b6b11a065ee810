/*
 * Base for the RealAge question screens. It holds the question given to setQuestion, inflates the
 * common layout with the question text and an answers container that subclasses fill, and logs a
 * page view each time the view is created. Subclasses call super.onCreateView first so that
 * binding is set before they use it.
 */
package com.syrira.realgreen.screen.realage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syrira.realage.models.Question;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.databinding.FragmentRatQuestionBinding;

public abstract class QuestionFragment extends Fragment {
    /**
     * Set in onCreateView; subclasses add their answer views to its answersContainer.
     */
    FragmentRatQuestionBinding binding;
    /**
     * Must be set before the view is created; when it is null, the question text stays unset and
     * the subclasses show the error message.
     */
    Question question;
    String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public abstract void errorHandling(String errorMessage);

    public abstract void clearMessage();

    public void showErrorMessage(View view) {
        // A null view shows nothing, because the snackbar needs a view to attach to.
        if (view != null) {
            SnackbarMessageExtensionsKt.showMessage(this, R.string.something_went_wrong, view);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rat_question, container, false);
        if (question != null) {
            binding.questionText.setText(question.getQuestionText());
        }

        AnalyticsCore.pageView("RealAge Question").siteSectionAndContentType("RealAge");
        return binding.getRoot();
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    protected void setTextAppearance(boolean answerSelected, TextView textView) {
        // A selected answer gets the Title appearance, and any other answer gets Title_Regular.
        final int appearance = answerSelected ? R.style.TextAppearance_Title : R.style.TextAppearance_Title_Regular;
        TextViewCompat.setTextAppearance(textView, appearance);
    }
}
