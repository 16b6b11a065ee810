/*
 * Renders one group of consultation questions as a vertical stack of child views and gathers their
 * answers. setQuestions clears the group, shows the first question's text as the heading, then
 * adds one child view per question, in list order, chosen by its question type. getAnswers walks
 * those children and merges the answers of each one that implements Answerable. Text, text-area,
 * date and radio children report answer changes through one shared listener, which gets true for
 * any optional question. Unit and free-form children are kept in maps by question id, and the
 * medication child in a field, so callers can push answers into them after setQuestions has run.
 */
package com.brisavio.realgreen.askmd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Medication;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdQuestionBinding;
import com.brisavio.realgreen.askmd.model.Answerable;
import com.brisavio.realgreen.askmd.model.AskMdQuestion;
import com.brisavio.realgreen.askmd.model.DoubleSelectQuestion;
import com.brisavio.realgreen.askmd.model.UnitQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionView extends FrameLayout {

    /**
     * Created by inflate() in every constructor, so it is non-null before any other method runs.
     */
    private ViewAskMdQuestionBinding binding;
    private RadioGroupQuestionView.OnCheckedChangeListener onCheckedChangeListener;
    /**
     * May stay null; each wrapper listener checks it at callback time, so it can be set before or
     * after setQuestions.
     */
    private OnAnswerExistenceListener answerListener;

    /**
     * Keyed by question id and replaced by new maps on every setQuestions call, so ids from an
     * earlier group no longer resolve.
     */
    private Map<String, UnitQuestionView> unitQuestionViews;
    private Map<String, FreeFormQuestionView> freeFormQuestionViews;

    /**
     * Holds the child made for the most recent MEDICATION question; a group with two such
     * questions keeps only the second.
     */
    private MedicationQuestionView medicationQuestionView;

    /**
     * Each constructor inflates the layout so that binding exists before setQuestions is called.
     */
    public QuestionView(Context context) {
        super(context);
        inflate();
    }

    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    /**
     * The list must hold at least one question, because its first element supplies the heading
     * text. The activity is used only by DATE questions.
     */
    public void setQuestions(final AppCompatActivity activity, final List<AskMdQuestion> questions) {
        binding.groupLayout.removeAllViews();

        // Start the new group of questions scrolled to the top.
        binding.scrollContainer.scrollTo(0, 0);

        // Only the first question's text becomes the heading; the other questions in the group add
        // views but no heading.
        binding.questionTextView.setText(questions.get(0).getQuestion().getQuestionText());
        unitQuestionViews = new HashMap<>();
        freeFormQuestionViews = new HashMap<>();

        // Types without a case add no view. Each setup step sets the divider, so the last question
        // decides it. For example, [RADIO, TEXT] ends hidden, while [TEXT, CHECKBOX] ends visible.
        for (AskMdQuestion askMdQuestion : questions) {
            switch (askMdQuestion.getQuestionType()) {
                case RADIO:
                    setupRadioQuestionView(askMdQuestion.getQuestion());
                    break;
                case TEXT:
                    setupTextQuestionView(askMdQuestion.getQuestion());
                    break;
                case SELECT:
                    setupSelectQuestionView(askMdQuestion.getQuestion());
                    break;
                case DOUBLE_SELECT:
                    setupDoubleSelectQuestionView(askMdQuestion);
                    break;
                case DATE:
                    setupDateQuestionView(askMdQuestion.getQuestion(), activity);
                    break;
                case TEXTAREA:
                    setupTextAreaQuestionView(askMdQuestion.getQuestion());
                    break;
                case CHECKBOX:
                    setupCheckboxQuestionView(askMdQuestion.getQuestion());
                    break;
                case MEDICATION:
                    setupMedicationQuestionView(askMdQuestion.getQuestion());
                    break;
                case FREEFORM:
                    setupFreeFormQuestionView(askMdQuestion.getQuestion());
                    break;
                case UNIT:
                    setupUnitQuestionView(askMdQuestion);
                    break;
            }
        }
    }

    /**
     * Answers keep the order of the child views, which is the order of the questions passed to
     * setQuestions. Children that return null add nothing, so the result is an empty list, not
     * null, when nothing is answered.
     */
    public List<ConsultationAnswer> getAnswers() {
        List<ConsultationAnswer> answers = new ArrayList<>();
        for (int i = 0; i < binding.groupLayout.getChildCount(); i++) {
            View view = binding.groupLayout.getChildAt(i);
            if (view instanceof Answerable) {
                List<ConsultationAnswer> childAnswers = ((Answerable) view).getAnswers();
                if (childAnswers != null) {
                    answers.addAll(childAnswers);
                }
            }
        }

        return answers;
    }

    /**
     * If this is set before setQuestions, it also receives the report a radio child sends when it
     * restores a saved answer during setup.
     */
    public void setAnswerListener(OnAnswerExistenceListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setOnRadioCheckedChangeListener(RadioGroupQuestionView.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Forwards to the child built for the last MEDICATION question of the current group, so that
     * group must contain one.
     */
    public void addMedication(Medication medication) {
        medicationQuestionView.addMedication(medication);

    }

    /**
     * The id must be that of a UNIT question in the current group, because the map lookup returns
     * null for any other id.
     */
    public void updateUnitAnswer(String questionId, ConsultationAnswer textAnswer, ConsultationAnswer unitAnswer) {
        unitQuestionViews.get(questionId).updateAnswer(textAnswer, unitAnswer);
    }

    public void updateFreeFormAnswer(String questionId, String answer) {
        freeFormQuestionViews.get(questionId).updateAnswer(answer);
    }

    /**
     * A UNIT question is cast to UnitQuestion, so the model for that type must be one. The view is
     * stored under the id of its main question.
     */
    private void setupUnitQuestionView(AskMdQuestion askMdQuestion) {

        UnitQuestionView unitQuestionView = new UnitQuestionView(getContext());
        unitQuestionView.setQuestion(askMdQuestion.getQuestion(), ((UnitQuestion) askMdQuestion).getSelectQuestion());
        unitQuestionViews.put(askMdQuestion.getQuestion().getQuestionId(), unitQuestionView);
        binding.groupLayout.addView(unitQuestionView);
        binding.divider.setVisibility(GONE);
    }

    private void setupFreeFormQuestionView(Question question) {
        FreeFormQuestionView freeFormQuestionView = new FreeFormQuestionView(getContext());
        freeFormQuestionView.setQuestion(question);
        freeFormQuestionViews.put(question.getQuestionId(), freeFormQuestionView);
        binding.groupLayout.addView(freeFormQuestionView);
        binding.divider.setVisibility(GONE);
    }

    private void setupMedicationQuestionView(Question question) {

        medicationQuestionView = new MedicationQuestionView(getContext());
        medicationQuestionView.setQuestion(question);
        binding.groupLayout.addView(medicationQuestionView);
        binding.divider.setVisibility(GONE);
    }

    /**
     * Only the first answer of the question becomes the checkbox.
     */
    private void setupCheckboxQuestionView(Question question) {
        CheckBoxAnswerView checkBoxAnswerView = new CheckBoxAnswerView(getContext());
        checkBoxAnswerView.setAnswer(question.getAnswers().get(0), question);
        binding.groupLayout.addView(checkBoxAnswerView);
        binding.divider.setVisibility(VISIBLE);
    }

    private void setupTextAreaQuestionView(final Question question) {
        final TextAreaQuestionView textAreaQuestionView = new TextAreaQuestionView(getContext());
        textAreaQuestionView.setAnswerListener(new OnAnswerExistenceListener() {
            @Override
            public void onAnswer(boolean exists) {
                if (answerListener != null) {
                    // Turns the child's answer state into completeness. An optional question
                    // always reports true. A required one reports the child's flag, so
                    // required=true with exists=false gives false.
                    answerListener.onAnswer(!question.getRequired() || exists);
                }
            }
        });
        textAreaQuestionView.setQuestion(question);
        binding.groupLayout.addView(textAreaQuestionView);
        binding.divider.setVisibility(GONE);
    }

    private void setupTextQuestionView(final Question question) {

        final TextQuestionView textView = new TextQuestionView(getContext());
        // Uses the same completeness rule as the text-area wrapper: optional questions always
        // report true.
        textView.setAnswerListener(new OnAnswerExistenceListener() {
            @Override
            public void onAnswer(boolean exists) {
                if (answerListener != null) {
                    answerListener.onAnswer(!question.getRequired() || exists);
                }
            }
        });
        textView.setQuestion(question);
        binding.groupLayout.addView(textView);
        binding.divider.setVisibility(GONE);
    }

    private void setupDoubleSelectQuestionView(AskMdQuestion askMdQuestion) {
        DoubleSelectQuestionView doubleSelectView = new DoubleSelectQuestionView(getContext());
        // A DOUBLE_SELECT question is cast to DoubleSelectQuestion, and both of its select parts
        // are paired with the same main question.
        doubleSelectView.setSelectQuestion(askMdQuestion.getQuestion(), ((DoubleSelectQuestion) askMdQuestion).getSelectQuestion());
        doubleSelectView.setSecondarySelectQuestion(askMdQuestion.getQuestion(), ((DoubleSelectQuestion) askMdQuestion).getSecondarySelectQuestion());
        binding.groupLayout.addView(doubleSelectView);
        binding.divider.setVisibility(GONE);
    }

    private void setupSelectQuestionView(Question question) {
        SelectQuestionView selectQuestionView = new SelectQuestionView(getContext());
        selectQuestionView.setQuestion(question);
        binding.groupLayout.addView(selectQuestionView);
        binding.divider.setVisibility(GONE);
    }

    private void setupDateQuestionView(final Question question, AppCompatActivity activity) {
        final DateQuestionView dateQuestionView = new DateQuestionView(getContext());
        // Uses the same completeness rule as the text-area wrapper. The activity is passed on with
        // the question below.
        dateQuestionView.setAnswerListener(new OnAnswerExistenceListener() {
            @Override
            public void onAnswer(boolean exists) {
                if (answerListener != null) {
                    answerListener.onAnswer(!question.getRequired() || exists);
                }
            }
        });
        dateQuestionView.setQuestion(question, activity);
        binding.groupLayout.addView(dateQuestionView);
        binding.divider.setVisibility(GONE);
    }

    private void setupRadioQuestionView(final Question question) {
        RadioGroupQuestionView radioGroupQuestionView = new RadioGroupQuestionView(getContext());
        // setQuestion runs before setAnswerListener because the radio view finds its preselected
        // button in setQuestion and clicks it only when a listener is attached. In the reverse
        // order, the saved answer would not be restored.
        radioGroupQuestionView.setQuestion(question);
        radioGroupQuestionView.setAnswerListener(new OnAnswerExistenceListener() {
            @Override
            public void onAnswer(boolean exists) {
                if (answerListener != null) {
                    answerListener.onAnswer(!question.getRequired() || exists);
                }
            }
        });
        binding.groupLayout.addView(radioGroupQuestionView);
        binding.divider.setVisibility(VISIBLE);
    }

    private void inflate() {
        // Attaches the inflated layout directly to this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ask_md_question, this, true);
    }

    /**
     * Receives whether the question now counts as answered. Callers in this class pass true for
     * optional questions no matter what the child reports.
     */
    public interface OnAnswerExistenceListener {
        void onAnswer(boolean exists);
    }
}
