/*
 * Builds the date-field binding from an inflated view_onboarding_field_date tree. mapBindings
 * fills a two-slot array, and the private constructor passes slot 1 as dateEditText and slot 0,
 * the root, as dateLayout. It then clears the root tag, registers the binding and requests a
 * rebind. mDirtyFlags, guarded by this object's lock, carries the pending state across
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class ViewOnboardingFieldDateBindingImpl extends ViewOnboardingFieldDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only dateEditText is found by id, at slot 1. The root takes slot 0 from its tag, so the
        // array size is 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateEditText, 1);
    }

    /**
     * -1L has all bits set, so the binding counts as pending from construction until
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ViewOnboardingFieldDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingFieldDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        // dateLayout is the root view, so clearing its tag clears the root's binding tag and no
        // separate root field is kept.
        this.dateLayout.setTag(null);
        setRootTag(roots);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks dirty bit 0x1. requestRebind schedules executeBindings, which sets the
                // flags back to 0.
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
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
