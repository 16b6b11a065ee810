package com.syrira.realgreen.finddoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.finddoctor.BR;
import com.syrira.realgreen.finddoctor.R;

public class ActivityDoctorProfileBindingImpl extends ActivityDoctorProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
            new String[] {"toolbar_doctor_profile"},
            new int[] {1},
            new int[] {R.layout.toolbar_doctor_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.doctorProfileView, 3);
        sViewsWithIds.put(R.id.nestedscroll, 4);
        sViewsWithIds.put(R.id.doctorView, 5);
        sViewsWithIds.put(R.id.errorContainer, 6);
        sViewsWithIds.put(R.id.loader, 7);
    }

    private long mDirtyFlags = -1L;

    public ActivityDoctorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDoctorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syrira.realgreen.finddoctor.presentation.profile.ui.view.DoctorFullProfileView) bindings[3]
            , (com.syrira.realgreen.finddoctor.presentation.profile.ui.view.DoctorDetailsView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.syrira.realgreen.finddoctor.databinding.ToolbarDoctorProfileBinding) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.finddoctor.databinding.ToolbarDoctorProfileBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.syrira.realgreen.finddoctor.databinding.ToolbarDoctorProfileBinding ToolbarObj, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
