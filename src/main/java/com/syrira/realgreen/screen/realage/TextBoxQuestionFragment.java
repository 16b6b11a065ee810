/*
 * Shows a free-text question as one input field whose hint is the answer's display label, or the
 * answer text when no label is given. Each edit is written straight into the value of the
 * question's first answer, so the host reads the typed text from the model rather than from the
 * view. Error text from a failed submission arrives through errorHandling and setMessage; it is
 * stored in message and shown on the input layout at once when the view exists, or later in
 * onViewCreated.
 */
package com.syrira.realgreen.screen.realage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.common.base.Strings;
import com.syrira.realage.models.Answer;
import com.syrira.realage.models.TextQuestion;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.util.ViewCoreUtils;
import com.syrira.realgreen.databinding.FragmentTextBoxQuestionBinding;

import java.util.Map;

public class TextBoxQuestionFragment extends QuestionFragment {
    private FragmentTextBoxQuestionBinding fragmentTextBoxQuestionBinding;
    /**
     * Last error passed in; null or empty means no error is shown when the view is built.
     */
    private String message;

    public static TextBoxQuestionFragment newInstance(TextQuestion question, String message) {
        TextBoxQuestionFragment fragment = new TextBoxQuestionFragment();
        fragment.setQuestion(question);
        fragment.setMessage(message);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The text box layout is attached inside the base fragment's answers container, and the
        // base root is what is returned as this fragment's view.
        fragmentTextBoxQuestionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_box_question, binding.answersContainer, true);
        return binding.getRoot();
    }

    @Override
    public void errorHandling(String message) {
        setMessage(message);
    }

    @Override
    public void clearMessage() {
        // Clears only the error on screen; the stored message field keeps its value.
        setError("");
    }

    private void setError(String error) {
        // Posted to the UI thread because RATActivity calls clearMessage and errorHandling from
        // its background fetch. Before the view exists the message is only stored and is shown
        // in onViewCreated.
        if (getActivity() == null || fragmentTextBoxQuestionBinding == null) {
            return;
        }
        getActivity().runOnUiThread(() -> fragmentTextBoxQuestionBinding.inputAnswerLayout.setError(error));
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        // A null or empty message is stored but not displayed, so it never clears an error that is
        // already shown.
        if (!Strings.isNullOrEmpty(getMessage())) {
            setError(message);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (question != null) {
            TextQuestion question = (TextQuestion) this.question;
            // A text question is read as having exactly one answer, at index 0, which both the
            // hint and the typed value use.
            Answer answer = question.getAnswers().get(0);
            String id = answer.getFactId();
            Map<String, String> labels = question.getDisplayLabel();
            String label = labels == null || Strings.isNullOrEmpty(labels.get(id)) ? answer.getText() : labels.get(id);
            fragmentTextBoxQuestionBinding.inputAnswerLayout.setHint(label);

            fragmentTextBoxQuestionBinding.inputAnswer.setDropDownBackgroundResource(R.color.surface);
            fragmentTextBoxQuestionBinding.inputAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every change, including the setText calls below, so a previous
                    // value loaded into the field is also copied into the answer's value.
                    TextBoxQuestionFragment.this.question.getAnswers().get(0).setValue(s.toString());
                }
            });

            fragmentTextBoxQuestionBinding.inputAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Only the Send action is consumed, hiding the keyboard; other actions return
                    // false and keep their default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        ViewCoreUtils.hideSoftKeyboard(getActivity(), fragmentTextBoxQuestionBinding.inputAnswer);
                        handled = true;
                    }
                    return handled;
                }
            });

            // Show the previously entered value if there is one.
            if (this.question.getPreviousValues().get(id) != null) {
                fragmentTextBoxQuestionBinding.inputAnswer.setText(question.getPreviousValues().get(id));
            } else {
                fragmentTextBoxQuestionBinding.inputAnswer.setText(answer.getValue());
            }

            // Covers a message that arrived before the view existed, when setError returned early
            // without showing it.
            if (!Strings.isNullOrEmpty(message)) {
                fragmentTextBoxQuestionBinding.inputAnswerLayout.setError(message);
            }

        } else {
            showErrorMessage(view);
        }
    }

}
