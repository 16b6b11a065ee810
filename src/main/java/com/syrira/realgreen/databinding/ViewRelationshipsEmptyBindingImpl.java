/*
 * Binds a layout with a single root view to typed fields. mapBindings fills a four-slot array: the
 * container comes from slot 0 and the other three views from their ids. The constructor then
 * clears the root's binding tag and marks one dirty bit. The rebind methods only toggle that bit,
 * since no variables or observed fields are declared.
 */
package com.syrira.realgreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.R;

public class ViewRelationshipsEmptyBindingImpl extends ViewRelationshipsEmptyBinding  {

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        // Slots 1 to 3 are resolved by id. Slot 0, the emptyViewContainer, is the tagged root.
        sViewsWithIds.put(R.id.actionButton, 3);
    }

    public ViewRelationshipsEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Unlike layouts with several top-level views, this one takes one root View, so
        // mapBindings walks a single tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRelationshipsEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only emptyViewContainer was found by tag, so it is the only view whose tag is cleared.
        // setRootTag then records this binding on the root.
        this.emptyViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 followed by requestRebind schedules executeBindings, which clears
                // it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits-set starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
