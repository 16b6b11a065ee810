/*
 * Connects item_doctor_location to its views when the layout has no bound variables. The
 * constructor fills a 3-slot array from the root, stores this binding on the root and marks it
 * dirty. executeBindings only resets the shared mDirtyFlags, which hasPendingBindings reads under
 * the same lock.
 */
package com.syrira.realgreen.finddoctor.databinding;

import android.view.View;

import com.syrira.realgreen.finddoctor.R;

public class ItemDoctorLocationBindingImpl extends ItemDoctorLocationBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so only the title (1) and the details (2) need id entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_title, 1);
        sViewsWithIds.put(R.id.location_details, 2);
    }

    public ItemDoctorLocationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root row plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDoctorLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the super constructor expects details, row, title in that
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // locationRow is the root here, so clearing its tag and calling setRootTag both act on the
        // same view.
        this.locationRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value tells hasPendingBindings that a rebind is due.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is dropped.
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
            // With nothing bound, the pass only clears the pending mark.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
