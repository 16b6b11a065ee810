/*
 * Concrete binding for a layout with several top-level views, so it works with an array of roots
 * rather than a single root. It pulls four views out by array position and clears their tags. When
 * flag 0x1 is set, its binding pass gives each WindowInsetView a fixed setRespectedInsets value.
 * mDirtyFlags is read and written only under the instance lock.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.tool.WindowInsetView;

@SuppressWarnings("unchecked")
public class WindowInsetsBindingImpl extends WindowInsetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include table and no id table. mapBindings fills the four slots without id
        // lookups, searching every root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    /**
     * The array of roots means the layout has more than one top-level view. The base class
     * receives only roots[0] as its root.
     */
    public WindowInsetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private WindowInsetsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order is topInset 0, bottomInset 1, bottom 2, top 3. Each slot is cast to the field
        // type in the position the superclass expects.
        super(bindingComponent, roots[0], 0
            , (Barrier) bindings[2]
            , (WindowInsetView) bindings[1]
            , (Barrier) bindings[3]
            , (WindowInsetView) bindings[0]
            );
        this.bottom.setTag(null);
        this.bottomInset.setTag(null);
        this.top.setTag(null);
        this.topInset.setTag(null);
        // This form of setRootTag links the binding to every root, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes the next executeBindings reapply the inset settings.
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
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a rebind from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them under the lock keeps an invalidateAll that arrives
        // during the view updates from being lost. The updates themselves run outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is set at construction and by each invalidateAll, so the inset values are applied
        // again after every full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                    // The bottom inset view gets 2 and the top one gets 1. Both values are passed
                    // to setRespectedInsets exactly as written.
                    this.bottomInset.setRespectedInsets(2);
                    this.topInset.setRespectedInsets(1);
        }
    }
}
