/*
 * Concrete binding for the single slider tracker layout, which has no variables of its own but
 * embeds the blood pressure select layout. The constructor maps the inflated views into an array,
 * hands them to the parent fields, links the included binding and calls invalidateAll to schedule
 * the first pass. A long of dirty bits, guarded by synchronizing on this, records pending work: a
 * whole-object change in the included binding sets 0x1, a full invalidation sets 0x2, and
 * executeBindings clears them and runs the included binding's pending bindings.
 */
package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.BR;
import com.syrira.realgreen.tracker.R;

public class ViewStackSingleSliderTrackerBindingImpl extends ViewStackSingleSliderTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the RelativeLayout root, 1 the FrameLayout, 2 the included binding, 3 the
        // button; setIncludes places the include at slot 2 inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_blood_pressure_select"},
            new int[] {2},
            new int[] {R.layout.view_blood_pressure_select});
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id; the root and the FrameLayout are reached through their
        // tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewStackSingleSliderTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStackSingleSliderTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the included binding as field 0; the casts
        // follow the slot numbers above, so slots and casts must change together.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Links the included binding to this one, so its changes arrive through onFieldChange with
        // local id 0.
        setContainedBinding(this.lowerSpinnerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spiinerLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending 0x1 with the full invalidation
                // bit; the included binding is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        lowerSpinnerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (lowerSpinnerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lowerSpinnerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is not observed and returns
                // false.
                return onChangeLowerSpinnerLayout((com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLowerSpinnerLayout(com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBinding LowerSpinnerLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; any other
        // fieldId returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change that arrives during
            // the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated; the pass only runs the included binding's
        // pending bindings.
        executeBindingsOn(lowerSpinnerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LowerSpinnerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
