/*
 * Wires the double-input layout to its base binding class. The public constructor calls
 * mapBindings on the root to fill a three-slot array: slot 0 holds the root LinearLayout, and
 * slots 1 and 2 hold the views whose ids sViewsWithIds maps there. The constructor then passes
 * those two input views to the superclass. The layout has no variables or observed fields, so a
 * bind cycle only sets and clears mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings zeroes it, and hasPendingBindings tests it.
 */
package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

public class ViewTrackerNumericDoubleInputBindingImpl extends ViewTrackerNumericDoubleInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the child ids start at 1 and the size passed to
        // mapBindings is the top slot plus one, 2 + 1 = 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_view_first, 1);
        sViewsWithIds.put(R.id.input_view_second, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewTrackerNumericDoubleInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTrackerNumericDoubleInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.NumericTrackerInputView) bindings[1]
            , (com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui.NumericTrackerInputView) bindings[2]
            );
        // All bits set marks the binding as pending; invalidateAll, called at the end of this
        // constructor, narrows the value to 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root before setRootTag records this binding on
        // that root.
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock on this as invalidateAll and hasPendingBindings, which read and write
        // the same flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
