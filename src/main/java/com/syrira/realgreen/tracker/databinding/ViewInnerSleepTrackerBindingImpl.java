/*
 * Concrete binding for view_inner_sleep_tracker that maps the inflated tree into twelve slots,
 * wires three included list item bindings as children and tracks pending work in a bit mask.
 * Construction runs mapBindings, casts each slot into the abstract class's fields, links the
 * children and marks everything dirty. Later, a change in a child sets that child's bit.
 * executeBindings clears the mask and pushes execution down into each child, evaluating no
 * expressions of its own.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.BR;
import com.syrira.realgreen.tracker.R;

public class ViewInnerSleepTrackerBindingImpl extends ViewInnerSleepTrackerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the outer root and slot 1 the sleep quality constraint layout; each
        // setIncludes call lists the include layouts inside that parent and the slot each included
        // binding fills, so slots 2 and 3 get two_line_list_item and slot 4 gets
        // one_line_list_item.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"two_line_list_item", "two_line_list_item"},
            new int[] {2, 3},
            new int[] {com.syrira.realgreen.core.R.layout.two_line_list_item,
                com.syrira.realgreen.core.R.layout.two_line_list_item});
        sIncludes.setIncludes(1, 
            new String[] {"one_line_list_item"},
            new int[] {4},
            new int[] {com.syrira.realgreen.core.R.layout.one_line_list_item});
        // Views found by id fill slots 5 to 11, matching the casts in the private constructor;
        // changing an index here without changing the cast there would put the wrong view in a
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splite_view_1, 5);
        sViewsWithIds.put(R.id.splite_view_2, 6);
        sViewsWithIds.put(R.id.splite_view_3, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.splite_view_4, 9);
        sViewsWithIds.put(R.id.not_sleeping, 10);
        sViewsWithIds.put(R.id.splite_view_5, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1, 0x2 and 0x4 flag a change in bedTimeLayout, riseTimeLayout and
     * sleepQualityContainer, and 0x8 marks a full invalidation; starting at -1 sets every bit so a
     * new instance reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    public ViewInnerSleepTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewInnerSleepTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three included bindings dispatched by
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.syrira.realgreen.core.databinding.TwoLineListItemBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
            , (com.syrira.realgreen.core.databinding.TwoLineListItemBinding) bindings[3]
            , (com.syrira.realgreen.core.databinding.OneLineListItemBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            );
        // Ties each included binding to this one as its container; the three calls cover every
        // included slot.
        setContainedBinding(this.bedTimeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.riseTimeLayout);
        setContainedBinding(this.sleepQualityContainer);
        this.sleepQualityLayout.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first pass.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, dropping any per-child bits because the children
                // are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        bedTimeLayout.invalidateAll();
        riseTimeLayout.invalidateAll();
        sleepQualityContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, so a caller waiting on this binding
        // also waits on the three included ones.
        if (bedTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (riseTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (sleepQualityContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bedTimeLayout.setLifecycleOwner(lifecycleOwner);
        riseTimeLayout.setLifecycleOwner(lifecycleOwner);
        sleepQualityContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBedTimeLayout((com.syrira.realgreen.core.databinding.TwoLineListItemBinding) object, fieldId);
            case 1 :
                return onChangeRiseTimeLayout((com.syrira.realgreen.core.databinding.TwoLineListItemBinding) object, fieldId);
            case 2 :
                return onChangeSleepQualityContainer((com.syrira.realgreen.core.databinding.OneLineListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBedTimeLayout(com.syrira.realgreen.core.databinding.TwoLineListItemBinding BedTimeLayout, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit, and any other field id is
        // reported as unhandled; for example, a clean mask of 0 becomes 0x1, and
        // hasPendingBindings then returns true until executeBindings runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiseTimeLayout(com.syrira.realgreen.core.databinding.TwoLineListItemBinding RiseTimeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepQualityContainer(com.syrira.realgreen.core.databinding.OneLineListItemBinding SleepQualityContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children execute, so a change arriving during their
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bedTimeLayout);
        executeBindingsOn(riseTimeLayout);
        executeBindingsOn(sleepQualityContainer);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for every variable id.
        return true;
    }
}
