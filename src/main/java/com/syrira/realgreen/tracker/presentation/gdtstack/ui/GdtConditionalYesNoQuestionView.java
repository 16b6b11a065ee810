/*
 * Wraps a data-bound layout holding a yes/no radio group and a save button in a LinearLayout, so
 * callers can attach their own handlers to both controls. Every constructor inflates the layout at
 * once, so the binding is ready before any setter runs, and each setter just forwards its listener
 * to the bound widget.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ViewStackYesNoQuestionBinding;

public class GdtConditionalYesNoQuestionView extends LinearLayout {

    /**
     * Assigned in every constructor through inflate(), so it is non-null once the view exists;
     * being public, callers can also reach the bound widgets directly.
     */
    public ViewStackYesNoQuestionBinding binding;

    public GdtConditionalYesNoQuestionView(Context context) {
        super(context);
        inflate();
    }

    public GdtConditionalYesNoQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public GdtConditionalYesNoQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    /**
     * Sets the listener of the yes/no radio group
     */

    public void setYesNoButtonOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        binding.radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    public void setSaveButtonOnClickListener(OnClickListener onClickListener) {
        binding.buttonSave.setOnClickListener(onClickListener);
    }


    private void inflate() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding =
                DataBindingUtil.inflate(inflater, R.layout.view_stack_yes_no_question, this, true);
        binding.executePendingBindings();
    }
}
