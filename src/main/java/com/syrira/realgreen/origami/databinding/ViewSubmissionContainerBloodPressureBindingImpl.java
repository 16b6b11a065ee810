/*
 * Concrete binding for the blood pressure layout; it finds the container and both pressure fields
 * once, during construction. A static id map assigns systolic to slot 1 and diastolic to slot 2.
 * The public constructor maps the root into a three-slot array, and the private one hands the
 * slots to the base constructor. No variables or observed fields exist, so the lifecycle overrides
 * only set, test and clear mDirtyFlags.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.text.OrigamiTextView;

public class ViewSubmissionContainerBloodPressureBindingImpl extends ViewSubmissionContainerBloodPressureBinding  {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged container, so the ids start at slot 1.
        sViewsWithIds.put(R.id.systolic, 1);
        sViewsWithIds.put(R.id.diastolic, 2);
    }

    public ViewSubmissionContainerBloodPressureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the container at 0, systolic at 1 and diastolic at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSubmissionContainerBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor expects diastolic first; swapping these
        // casts would cross the two fields without any error.
        super(bindingComponent, root, 0
            , (OrigamiTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (OrigamiTextView) bindings[1]
            );
        // Clears the tag that mapping used to locate the container.
        this.submissionComponentContainer.setTag(null);
        // Records this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Replaces the initializer's all-ones value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the flag write is seen consistently by hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a pass is due; executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing a value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed values to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, because no expression targets these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
