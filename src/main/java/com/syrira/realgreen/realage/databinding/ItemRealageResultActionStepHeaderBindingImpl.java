/*
 * Connects the action step header layout to its views without any data. mapBindings fills 3 slots,
 * the root and the two ids listed in sViewsWithIds, and each rebind only resets the dirty flag.
 */
package com.syrira.realgreen.realage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

public class ItemRealageResultActionStepHeaderBindingImpl extends ItemRealageResultActionStepHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is not listed; it takes slot 0, which the constructor casts as the header
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionStepsHeadingText, 1);
        sViewsWithIds.put(R.id.actionStepsUpdate, 2);
    }

    // state
    private long mDirtyFlags = -1L;
    public ItemRealageResultActionStepHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRealageResultActionStepHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The header container is the root, so its tag is cleared before setRootTag records this
        // binding on it.
        this.actionStepsHeader.setTag(null);
        setRootTag(root);
        // Flags one pending pass; executeBindings has nothing to write and just clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
