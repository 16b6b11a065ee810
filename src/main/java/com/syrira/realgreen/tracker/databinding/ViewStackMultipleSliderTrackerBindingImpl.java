package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.BR;
import com.syrira.realgreen.tracker.R;

public class ViewStackMultipleSliderTrackerBindingImpl extends ViewStackMultipleSliderTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_blood_pressure_select", "view_blood_pressure_select"},
            new int[] {1, 2},
            new int[] {R.layout.view_blood_pressure_select, R.layout.view_blood_pressure_select});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewStackMultipleSliderTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStackMultipleSliderTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBinding) bindings[2]
            , (com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.spinnerLower);
        setContainedBinding(this.spinnerUpper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        spinnerUpper.invalidateAll();
        spinnerLower.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (spinnerUpper.hasPendingBindings()) {
            return true;
        }
        if (spinnerLower.hasPendingBindings()) {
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
        spinnerUpper.setLifecycleOwner(lifecycleOwner);
        spinnerLower.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpinnerUpper((com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBinding) object, fieldId);
            case 1 :
                return onChangeSpinnerLower((com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpinnerUpper(com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBinding SpinnerUpper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpinnerLower(com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBinding SpinnerLower, int fieldId) {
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
        executeBindingsOn(spinnerUpper);
        executeBindingsOn(spinnerLower);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spinnerUpper
        flag 1 (0x2L): spinnerLower
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
