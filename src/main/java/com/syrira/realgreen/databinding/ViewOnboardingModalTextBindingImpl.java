/*
 * Builds the modal-text binding from an inflated view_onboarding_modal_text tree whose root is
 * itself the text view. mapBindings fills a single slot, and the constructor passes it as
 * modalText, clears its tag, registers the binding and requests a rebind. mDirtyFlags, guarded by
 * this object's lock, is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewOnboardingModalTextBindingImpl extends ViewOnboardingModalTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id: the only slot, 0, is the root, found by its tag, so the table
        // is null and the array size is 1.
        sViewsWithIds = null;
    }

    /**
     * -1L sets every bit, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    public ViewOnboardingModalTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingModalTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // modalText is the root, so this clears the root's binding tag.
        this.modalText.setTag(null);
        setRootTag(roots);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, then requests the rebind that clears it.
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
        // Any variableId yields true, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags, because there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
}
