/*
 * Builds the text-field binding from an inflated view_onboarding_field_text tree. mapBindings
 * fills two slots: the root TextInputLayout at 0 and the edit text at 1. The private constructor
 * assigns these to the superclass fields, clears the root tag, registers the binding and requests
 * a rebind. mDirtyFlags, guarded by this object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class ViewOnboardingFieldTextBindingImpl extends ViewOnboardingFieldTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The edit text is the only view found by id, at slot 1. The root uses slot 0, so the
        // array size is 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_edit_text, 1);
    }

    /**
     * All bits set (-1L) make the binding pending from the start.
     */
    private long mDirtyFlags = -1L;
    public ViewOnboardingFieldTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingFieldTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // textInputLayout is the root view itself, so this clears the root's binding tag.
        this.textInputLayout.setTag(null);
        setRootTag(roots);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0x1. The requested rebind runs executeBindings, which returns the
                // flags to 0.
                mDirtyFlags = 0x1L;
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
        // Reports success for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps field changes from marking the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
