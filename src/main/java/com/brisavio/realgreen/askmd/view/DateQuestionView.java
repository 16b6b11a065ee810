/*
 * Lets the user pick one date for a question and reports it as a single consultation answer.
 * setQuestion takes the question's first answer, restores any previous value found under its fact
 * id, and opens a date picker when the read-only field is tapped. Each chosen date is held in
 * answerDate and shown in the field. Text changes in the field tell the optional answer listener
 * whether an answer now exists. getAnswers writes the date, formatted in GMT, into the question's
 * Answer before building the consultation answer.
 */
package com.brisavio.realgreen.askmd.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdDateBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.util.AskMdAnswerFactory;
import com.brisavio.utils.DateUtil;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.localization.DateLocalizer;
import com.syrira.realgreen.core.util.localization.DateStyle;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class DateQuestionView extends FrameLayout implements Answerable {
    private Answer answer;
    private ViewAskMdDateBinding binding;
    private Calendar answerDate;
    private Question question;
    private QuestionView.OnAnswerExistenceListener answerListener;

    public DateQuestionView(final Context context) {
        super(context);
        inflate();
    }

    public DateQuestionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public DateQuestionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public void setQuestion(final Question question, final AppCompatActivity activity) {
        this.question = question;
        // A null question, or one without answers, returns before any listener is attached, so
        // tapping the field does nothing.
        if (question == null || question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }
        // The watcher is attached before the previous value is shown, so restoring a date also
        // tells the answer listener that the question is answered, provided setAnswerListener was
        // called first.
        setEditTextChangeListener();
        answer = question.getAnswers().get(0);
        final String previousValue = question.getPreviousValues() != null
                ? question.getPreviousValues().get(answer.getFactId()) : null;
        if (!Strings.isNullOrEmpty(previousValue)) {
            // The stored value is parsed in the same GMT zone that getAnswers formats with.
            answerDate = DateUtil.parseCalendarDefault(previousValue, gmt);
            showSelectedDateText();
        }

        binding.inputLayout.setHint(answer.getText());
        binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The picker gets the current selection, which is null before any choice, and the
                // current time; the cast requires the view's context to be a FragmentActivity.
                DialogTool.showDatePickerDialog((FragmentActivity) getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(final DatePickerDialog datePickerDialog, final int year, final int monthOfYear, final int dayOfMonth) {
                        answerDate = DateUtil.getCalendar(year, monthOfYear, dayOfMonth);
                        showSelectedDateText();
                    }
                }, answerDate, Calendar.getInstance());
            }
        });
    }

    /**
     * Field initializers run before the constructor bodies, so setQuestion can use this even
     * though it is declared further down.
     */
    private final TimeZone gmt = TimeZone.getTimeZone("GMT");

    @Override
    public List<ConsultationAnswer> getAnswers() {
        final ConsultationAnswer answer;
        if (answerDate != null) {
            // This changes the Answer object taken from the question, so the value stays on that
            // object after the call.
            this.answer.setValue(DateUtil.toDefaultFormat(answerDate, gmt));
            answer = AskMdAnswerFactory.getAnswer(question.getQuestionId(), this.answer);
        } else {
            answer = null;
        }

        return answer != null ? Collections.singletonList(answer) : null;
    }

    public void setAnswerListener(final QuestionView.OnAnswerExistenceListener answerListener) {
        this.answerListener = answerListener;
    }

    private void setEditTextChangeListener() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (answerListener != null) {
                    // Reports whether the field now holds any text; the setText in
                    // showSelectedDateText also triggers this.
                    answerListener.onAnswer(!Strings.isNullOrEmpty(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    private void inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_date, this, true);
        binding.editText.requestFocus();
        // TYPE_NULL keeps the soft keyboard away, so a date can only be entered through the picker
        // opened on click.
        binding.editText.setInputType(InputType.TYPE_NULL);
    }

    private void showSelectedDateText() {
        // The calendar is moved to GMT and formatted in GMT, the same zone getAnswers uses when it
        // stores the value.
        answerDate.setTimeZone(gmt);
        binding.editText.setText(DateLocalizer.formatDate(answerDate.getTime(), DateStyle.MEDIUM, gmt));
    }
}
