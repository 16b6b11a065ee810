/*
 * Binds the contact feed header layout without any variables or expressions. The constructor maps
 * eight views found by id, plus the root ConstraintLayout, into an array and passes them to the
 * superclass's fields. It then clears the root's tag and calls invalidateAll, which requests one
 * rebind. That rebind only resets the dirty flag.
 */
package com.syrira.realgreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrira.realgreen.R;

public class ViewContactFeedHeaderBindingImpl extends ViewContactFeedHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each view id maps to a slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_body, 1);
        sViewsWithIds.put(R.id.keywords, 2);
        sViewsWithIds.put(R.id.header_subtitle, 3);
        sViewsWithIds.put(R.id.totals, 4);
        sViewsWithIds.put(R.id.totals_subtitle, 5);
        sViewsWithIds.put(R.id.calls, 6);
        sViewsWithIds.put(R.id.cals_subtitle, 7);
        sViewsWithIds.put(R.id.details_button, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ViewContactFeedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slot 0 for the root plus slots 1 to 8 from sViewsWithIds. It must
        // stay one above the highest slot in that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewContactFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slots are taken out of
        // sequence: slot 6 goes first and slot 1 third. The leading 0 is the count of observable
        // fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[1]
                , (FloatingActionButton) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has located the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored and false is
        // returned.
        switch (localFieldId) {
            default:
                return false;
        }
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
        // Locks on this, the same monitor that invalidateAll and executeBindings use when they
        // write the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, and true is still reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass; afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
