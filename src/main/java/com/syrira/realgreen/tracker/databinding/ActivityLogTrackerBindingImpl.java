/*
 * Fills ActivityLogTrackerBinding from a ten-slot map of the view tree and delegates binding work
 * to the single included tofu_toolbar binding, as it has no expressions of its own. mDirtyFlags
 * marks pending work: 0x1 when the toolbar reports a whole-object change, and 0x2 for a full
 * invalidation. executeBindings clears the flags and runs the toolbar binding. The initial value
 * of all ones keeps hasPendingBindings true until the first pass.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.BR;
import com.syrira.realgreen.tracker.R;

public class ActivityLogTrackerBindingImpl extends ActivityLogTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 contains the tofu_toolbar include, whose binding goes into slot 1;
        // slots 2 to 9 come from the view ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_log_tracker, 2);
        sViewsWithIds.put(R.id.layout_image_container, 3);
        sViewsWithIds.put(R.id.image_view_tracker, 4);
        sViewsWithIds.put(R.id.image_view_tracker_automatic, 5);
        sViewsWithIds.put(R.id.text_view_type, 6);
        sViewsWithIds.put(R.id.subtitle_text_view, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.layout_container, 9);
    }
    /**
     * The LinearLayoutCompat in slot 0, held only so its tag can be cleared; it has no public
     * field.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityLogTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLogTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the toolbar handled by onFieldChange case 0. The casts
        // follow the slot table: layoutContainer is slot 9, while layoutImageContainer is slot 3.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view for later lookup; the first pass is then
        // scheduled once every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 becomes 0x2; the toolbar is
                // invalidated on the next line anyway.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change counts: flags 0x0 become 0x1 and the call returns true. Any
        // other field id returns false.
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
        // The flags are cleared under the lock before the toolbar binding runs, so changes during
        // that run set the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; the arguments are ignored and every id is reported as set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
