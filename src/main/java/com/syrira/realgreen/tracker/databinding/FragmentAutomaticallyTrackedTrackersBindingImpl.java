package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.BR;
import com.syrira.realgreen.tracker.R;

public class FragmentAutomaticallyTrackedTrackersBindingImpl extends FragmentAutomaticallyTrackedTrackersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar", "view_automatic_trackers"},
            new int[] {1, 2},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar, R.layout.view_automatic_trackers});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_done, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAutomaticallyTrackedTrackersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAutomaticallyTrackedTrackersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackersBinding) bindings[2]
            , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.containerTrackers);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        containerTrackers.invalidateAll();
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
        if (containerTrackers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        containerTrackers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContainerTrackers((com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTrackers(com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackersBinding ContainerTrackers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(containerTrackers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): containerTrackers
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
