/*
 * Binds the edit-sleep screen's root ConstraintLayout, a title text view, a SleepInnerView and an
 * included toolbar layout, and holds no data variables of its own. The constructor maps the
 * inflated view tree into a four-slot array, hands the slots to the parent class, registers the
 * toolbar binding as a child and schedules a first pass. After that, dirty bits in mDirtyFlags
 * record whether the toolbar or a full invalidation needs work. executeBindings clears those bits
 * and forwards the work to the toolbar binding.
 */
package com.syrira.realgreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.BR;

public class ActivityEditSleepBindingImpl extends ActivityEditSleepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar binding, 2 the title and 3 the sleep
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar"},
            new int[] {1},
            new int[] {com.syrira.realgreen.R.layout.tofu_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to fixed slots, and the private constructor reads slots 2 and 3
        // with casts, so these indices and the casts must change together.
        sViewsWithIds.put(com.syrira.realgreen.R.id.title, 2);
        sViewsWithIds.put(com.syrira.realgreen.R.id.sleep_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 gives the toolbar binding field id 0, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepInnerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding is what routes its change notices into
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Ends construction with a full invalidation, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any toolbar bit with the invalidate-all bit
                // 0x2; either way the flags become non-zero.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so this returns false only when both this binding
        // and the toolbar are clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0x1; any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
