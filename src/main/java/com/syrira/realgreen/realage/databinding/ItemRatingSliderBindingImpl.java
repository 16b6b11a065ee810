/*
 * Pushes a RatingSliderModel into the rating slider row and writes seek bar moves back into the
 * model. Three dirty bits drive the work: 0x1 when the model is replaced or reports a change to
 * all its properties, 0x2 when the selected option reports such a change, and 0x4 on
 * invalidateAll. Setters and callbacks set bits under the object lock and request a rebind;
 * executeBindings later takes and clears them and refreshes only the views whose bits are set.
 */
package com.syrira.realgreen.realage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrira.realgreen.realage.BR;
import com.syrira.realgreen.realage.model.Option;
import com.syrira.realgreen.realage.model.questions.OptionViewModel;
import com.syrira.realgreen.realage.model.questions.RatingSliderModel;

public class ItemRatingSliderBindingImpl extends ItemRatingSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private InverseBindingListener sliderandroidProgressAttrChanged = new InverseBindingListener() {
        // Copies the seek bar's new progress into the model as the selected option index; with no
        // model set the change is dropped.
        @Override
        public void onChange() {
            // Inverse of model.getSelectedOptionIndex()
            //         is model.setSelectedOptionIndex(progress)
            int progress = slider.getProgress();
            RatingSliderModel androidModel = mModel;
            // androidModel != null
            boolean androidModelJavaLangObjectNull = false;
            androidModelJavaLangObjectNull = (androidModel) != (null);
            if (androidModelJavaLangObjectNull) {
                androidModel.setSelectedOptionIndex(progress);
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * The private constructor casts slot 0 as the root, slot 1 as the label and slot 2 as the seek
     * bar.
     */
    public ItemRatingSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRatingSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 follows the model and slot 1 its selected option, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (AppCompatSeekBar) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // The first pass, flagged 0x4, fills every view and installs the seek bar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RatingSliderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RatingSliderModel Model) {
        // Points slot 0's observer at the new model, so its notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RatingSliderModel) object, fieldId);
            case 1 :
                return onChangeModelSelected((OptionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notification marks the model dirty; a single-property change returns
     * false and leaves the flags untouched.
     */
    private boolean onChangeModel(RatingSliderModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the selected option, but it sets 0x2, which refreshes only the label.
     */
    private boolean onChangeModelSelected(OptionViewModel ModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSelectedMax = 0;
        int modelSelectedOptionIndex = 0;
        OptionViewModel modelSelected = null;
        String modelSelectedOptionLabel = null;
        Option modelSelectedOption = null;
        RatingSliderModel model = mModel;

        // The null checks walk model, selected and option, so the label gets null if any link is
        // missing.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSelected();
                }
                // Re-points slot 1 at the current selected option on every pass, so a newly
                // selected option is followed.
                updateRegistration(1, modelSelected);


                if (modelSelected != null) {
                    // read model.selected.option
                    modelSelectedOption = modelSelected.getOption();
                }


                if (modelSelectedOption != null) {
                    // read model.selected.option.label
                    modelSelectedOptionLabel = modelSelectedOption.getLabel();
                }
        }
        // 0x2 alone skips this, since a change inside the selected option leaves the limit and
        // index alone; with no model both stay 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.optionsLimit
                    modelSelectedMax = model.getOptionsLimit();
                    // read model.selectedOptionIndex
                    modelSelectedOptionIndex = model.getSelectedOptionIndex();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.label, modelSelectedOptionLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Max goes first because the seek bar clamps progress to its current max: with old max
            // 3, limit 8 and index 6, setting progress first would leave 3.
            this.slider.setMax(modelSelectedMax);
            SeekBarBindingAdapter.setProgress(this.slider, modelSelectedOptionIndex);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the 0x4 pass, as the listener does not depend on the model; the
            // other three callbacks stay unset.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.slider, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, (SeekBarBindingAdapter.OnProgressChanged)null, sliderandroidProgressAttrChanged);
        }
    }
}
