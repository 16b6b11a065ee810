/*
 * Builds one pager page per questionnaire question. Each page inflates a card, sets its title from
 * the question text, and places an answer view chosen by question type into the card's scroll
 * container. The answer view turns the submit button on or off through a listener. Tapping submit
 * disables the button, removes the question from the shared list and passes the page position and
 * answer view to the action-button listener. Because getCount reads that same list, each submit
 * shrinks the page count.
 */
package com.syrira.realgreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.syrira.realgreen.R;
import com.syrira.realgreen.databinding.InsightWizardQuestionnaireBinding;
import com.syrira.realgreen.listener.view.ActionButtonListenerInterface;
import com.syrira.realgreen.listener.view.IWAnswerListener;
import com.syrira.realgreen.listener.view.ViewAnswerProvider;
import com.syrira.realgreen.view.insightwizard.IWMultiSelectionView;
import com.syrira.realgreen.view.insightwizard.IWSingleSelectionView;
import com.syrira.realgreen.view.insightwizard.IWValuePickerView;

import java.util.ArrayList;
import java.util.List;

public class InsightWizardPagerAdapter extends PagerAdapter {

    private List<IwQuestion> iwQuestions;
    private LayoutInflater inflater;
    private Context context;
    private ActionButtonListenerInterface actionButtonListener;

    private List<Integer> questionIds;
    private List<ViewAnswerProvider> views;

    public InsightWizardPagerAdapter(Context context, List<IwQuestion> iwQuestions, ActionButtonListenerInterface actionButtonListener) {
        this.iwQuestions = iwQuestions;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.actionButtonListener = actionButtonListener;
        views = new ArrayList<>();
        questionIds = new ArrayList<>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        InsightWizardQuestionnaireBinding binding = DataBindingUtil.inflate(inflater, R.layout.insight_wizard_questionnaire, container, false);
        final View root = binding.getRoot();
        // The tag carries the position the page was built for, e.g. position 2 gives
        // "VIEWPAGER_POSITION2", so a page root can be looked up with findViewWithTag.
        root.setTag("VIEWPAGER_POSITION" + position);
        binding.cardTitle.setText(iwQuestions.get(position).getText());
        // Null when the question type has no matching view; the card then has no answer area.
        final View view = initViewAccordingToQuestionType(iwQuestions.get(position), binding);
        binding.actionButton.setText(R.string.submit);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A page submits once; later taps before the pages are rebuilt are ignored.
                if (!v.isEnabled()) {
                    return;
                }
                // Disabled before anything else so a second tap returns at the check above.
                v.setEnabled(false);
                // Uses the position captured when this page was built; the list shrinks by one,
                // which lowers getCount.
                iwQuestions.remove(position);
                if (view != null) {
                    // The cast requires the answer view built for this question to implement
                    // ViewAnswerProvider.
                    actionButtonListener.submitButtonClicked(position, (ViewAnswerProvider) view);
                }
            }
        });
        // PagerAdapter expects the page to be attached to the container here, and the returned
        // root is also the page's key.
        container.addView(root);
        return root;
    }

    private View initViewAccordingToQuestionType(final IwQuestion iwQuestion, final InsightWizardQuestionnaireBinding binding) {
        LinearLayout view = null;
        IWAnswerListener answerListener = new IWAnswerListener() {
            @Override
            public void answerSelected(boolean isSelected) {
                // The submit button stays enabled only while the answer view reports a selection.
                binding.actionButton.setEnabled(isSelected);
            }
        };
        // YESNO and SEL share the single-selection view; any other type leaves view null.
        switch (iwQuestion.getType()) {
            case MSEL:
                view = new IWMultiSelectionView(context, iwQuestion, answerListener);
                break;
            case NUMERIC:
                view = new IWValuePickerView(context, iwQuestion, answerListener);
                break;
            case YESNO:
            case SEL:
                view = new IWSingleSelectionView(context, iwQuestion, answerListener);
                break;
        }
        if (view != null) {
            binding.scrollContainer.addView(view);
        }
        return view;
    }

    @Override
    public int getCount() {
        return iwQuestions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity because instantiateItem returns the root view itself as the key.
        return view == object;
    }


    @Override
    public int getItemPosition(Object object) {
        // The page root view is compared against the question objects; when no match is found,
        // POSITION_NONE makes the pager destroy and rebuild that page on the next
        // notifyDataSetChanged.
        return iwQuestions.contains(object) ? iwQuestions.indexOf(object) : POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the root view added in instantiateItem.
        container.removeView((View) object);
    }
}
