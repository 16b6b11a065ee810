/*
 * Concrete binding for the fitness layout; it resolves the container and the fitness level seek
 * bar once, during construction. The static block places fitness_level at slot 1, the public
 * constructor maps the root into a two-slot array, and the private constructor casts the slots
 * into the base fields. With no variables or observed fields, invalidateAll, hasPendingBindings
 * and executeBindings only touch mDirtyFlags.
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
import com.syrira.realgreen.origami.presentation.submission.component.seekbar.OrigamiSeekBar;

public class ViewSubmissionContainerFitnessBindingImpl extends ViewSubmissionContainerFitnessBinding  {

    /**
     * Null because no nested binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged container, so the seek bar takes slot 1.
        sViewsWithIds.put(R.id.fitness_level, 1);
    }

    public ViewSubmissionContainerFitnessBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 matches the container plus the one registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSubmissionContainerFitnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (OrigamiSeekBar) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Removes the tag that mapping used to find the container.
        this.submissionComponentContainer.setTag(null);
        // Stores this binding on the root so later lookups on the view find it.
        setRootTag(root);
        // Turns the initializer's all-ones flags into 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this, like every other access to mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set; 0 only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expression updates the seek bar or container.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
