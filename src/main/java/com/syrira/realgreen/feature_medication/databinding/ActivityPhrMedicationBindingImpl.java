/*
 * Builds the activity_phr_medication binding: it locates the toolbar include plus the tab strip
 * and pager found by id, and keeps the toolbar in step with this binding. The public constructor
 * runs mapBindings over the static tables. The private constructor casts the array into the typed
 * fields, registers the toolbar as contained and schedules a first bind. mDirtyFlags is guarded by
 * a lock on this. onFieldChange sets 0x1 when the toolbar object changes, invalidateAll sets 0x2,
 * and executeBindings clears the flags and rebinds the toolbar.
 */
package com.syrira.realgreen.feature_medication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.feature_medication.BR;

public class ActivityPhrMedicationBindingImpl extends ActivityPhrMedicationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the toolbar include, and 2 and 3 the views found
        // by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array, so sliding_tabs lands in
        // bindings[2] and view_pager in bindings[3].
        sViewsWithIds.put(com.syrira.realgreen.feature_medication.R.id.sliding_tabs, 2);
        sViewsWithIds.put(com.syrira.realgreen.feature_medication.R.id.view_pager, 3);
    }

    public ActivityPhrMedicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhrMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the toolbar is observed, so the local field count is 1. Each cast must match the
        // slot assigned in the static tables.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.medicationDetailsLayout.setTag(null);
        // The tab strip and pager are plain views, so only the toolbar forwards its rebinds here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable; it only keeps hasPendingBindings true until the
                // first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner, so its observers start and stop
        // together with this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar, the only observed field; any other localFieldId returns
                // false.
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
        // A change counts only when the whole toolbar object is reported (BR._all).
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
            // Flags clear before the toolbar binds, so a change raised while binding leaves a new
            // bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
