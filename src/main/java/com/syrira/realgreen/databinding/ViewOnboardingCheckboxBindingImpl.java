/*
 * Builds the checkbox binding from an inflated view_onboarding_checkbox tree. mapBindings places
 * the root and three id-tagged views into a four-slot array. The private constructor then casts
 * them into the superclass fields, clears the root's tag, registers itself on the roots and
 * requests a first rebind. mDirtyFlags, guarded by this object's monitor, is the only shared
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No
 * variables are bound, so a rebind only resets that flag.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class ViewOnboardingCheckboxBindingImpl extends ViewOnboardingCheckboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is spliteViewAbove, 2 the checkbox and 3 spliteViewBelow. Slot 0 is the root
        // ConstraintLayout, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splite_view_above, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.splite_view_below, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * Starts as all bits set (-1L), which counts as pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public ViewOnboardingCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Superclass parameter order is checkbox, above, below, hence slots 2, 1, 3. Swapping the
        // two plain View slots would compile but exchange the fields.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapping has used it.
        this.constraintLayout.setTag(null);
        setRootTag(roots);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets dirty bit 0x1 under the lock before requesting the rebind, so
                // hasPendingBindings stays true until executeBindings clears it.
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
        // Returns true for every variableId and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: with no expressions there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}
