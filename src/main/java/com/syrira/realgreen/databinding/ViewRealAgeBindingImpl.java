/*
 * Binds a layout with several top-level views to typed fields. The public constructor has
 * mapBindings fill a three-slot array from those roots, and the private constructor casts the
 * slots into the base-class views plus a private rootLayout. After that, a single dirty bit drives
 * rebinding: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. No variables or observed fields are declared, so no view is changed.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.R;

public class ViewRealAgeBindingImpl extends ViewRealAgeBinding {

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is found by looking up R.id.rln. Slots 0 and 1 have no entry here, so mapBindings
        // fills them from the views' binding tags.
        sViewsWithIds.put(R.id.rln, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ViewRealAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 3 must be one more than the highest slot read below (bindings[2]), or that
        // read would fall outside the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewRealAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.syrira.realgreen.screen.realage.completion.RatLineView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Only the views located by tag have that tag cleared, which frees it for other code. The
        // view in slot 2 was found by id and carried no binding tag.
        this.rootLayout.setTag(null);
        this.ratLine.setTag(null);
        setRootTag(roots);
        // Runs after the field initializer, so the dirty flag ends at 1 rather than all bits set.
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
        // Taking the lock pairs this read with the writes in invalidateAll and executeBindings.
        // Java does not guarantee that a plain long is read or written in one step.
        synchronized(this) {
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
