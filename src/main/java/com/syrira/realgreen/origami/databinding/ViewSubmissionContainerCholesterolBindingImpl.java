/*
 * Concrete binding for the cholesterol layout; it resolves the container and the total field once,
 * during construction. The static block registers the field id at slot 1, the public constructor
 * maps the root into a two-slot array, and the private constructor casts the slots into the base
 * fields. The layout has no variables or observed fields, so every lifecycle override works on
 * mDirtyFlags alone.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.text.OrigamiTextView;

public class ViewSubmissionContainerCholesterolBindingImpl extends ViewSubmissionContainerCholesterolBinding  {

    /**
     * Null, as no nested binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the tagged container, so the total field goes to slot 1.
        sViewsWithIds.put(R.id.cholesterol_total, 1);
    }

    public ViewSubmissionContainerCholesterolBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 gives one slot each to the container and the total field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSubmissionContainerCholesterolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the base class gets a local field count of zero.
        super(bindingComponent, root, 0
            , (OrigamiTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Removes the tag that mapping relied on to find the container.
        this.submissionComponentContainer.setTag(null);
        // Registers this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // Narrows the initializer's all-ones flags to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, like every other read or write of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, since none is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no binding expression writes into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
