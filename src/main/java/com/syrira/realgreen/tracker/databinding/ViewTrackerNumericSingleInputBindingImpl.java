/*
 * Wires the single-input layout to its base binding class. Because sViewsWithIds is null,
 * mapBindings fills a one-slot array with only the root, and the constructor casts that root to
 * NumericTrackerInputView for the superclass. Rebinding only moves a dirty flag: invalidateAll
 * sets it to 0x1 and requests a rebind, executeBindings zeroes it, and hasPendingBindings tests
 * whether it is nonzero.
 */
package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTrackerNumericSingleInputBindingImpl extends ViewTrackerNumericSingleInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child ids are looked up, because the only needed view is the root in slot 0, which
        // matches the count of 1 passed to mapBindings.
        sViewsWithIds = null;
    }

    public ViewTrackerNumericSingleInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewTrackerNumericSingleInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout's root must be a NumericTrackerInputView, or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.NumericTrackerInputView) bindings[0]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Clears the layout's tag on the root before setRootTag records this binding there.
        this.inputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the lock on this with invalidateAll and hasPendingBindings, which also use
        // mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
