/*
 * Holds the view lookups for action_item_horizontal, which has no variables or expressions. The
 * static table gives the title and button their slots in the array that mapBindings fills, and the
 * constructor hands those views to the base class. The dirty flag cycle (set, rebind, clear) still
 * runs, but executeBindings has nothing to write to the views.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

public class ActionItemHorizontalBindingImpl extends ActionItemHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the two views with ids take slots 1 and 2, which is why mapBindings
        // is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.positive_button, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ActionItemHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionItemHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slot 2 becomes positiveButton and slot 1
        // becomes title. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marks the root as bound, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below has set every bit, and narrows the flags to the
        // single bit this layout uses before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, which ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start marks everything dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
