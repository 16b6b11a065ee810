/*
 * Concrete binding for the blood glucose layout: it locates its two views once, during
 * construction, and keeps a dirty-flag word for the binding lifecycle. The public constructor maps
 * the view tree into an array whose slots match the ids registered in the static block. The
 * private constructor then casts those slots into the base class fields. The layout declares no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags; no view is written to.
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

public class ViewSubmissionContainerBloodGlucoseBindingImpl extends ViewSubmissionContainerBloodGlucoseBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the tagged container; the fasting text view is registered at slot 1,
        // so bindings[1] below is that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blood_glucose_fasting, 1);
    }

    public ViewSubmissionContainerBloodGlucoseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the array to one slot per mapped view: the container at 0 and the
        // fasting view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSubmissionContainerBloodGlucoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (OrigamiTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag that mapping used to find the container, so the view's tag is free again.
        this.submissionComponentContainer.setTag(null);
        // Stores this binding on the root so a later lookup on the same view finds it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so the write cannot interleave with hasPendingBindings or executeBindings
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 0x1 after construction or invalidateAll, 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout defines no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; with no expressions there is nothing to push
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
