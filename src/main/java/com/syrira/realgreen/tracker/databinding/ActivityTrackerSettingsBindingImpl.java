package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.BR;
import com.syrira.realgreen.tracker.R;

public class ActivityTrackerSettingsBindingImpl extends ActivityTrackerSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar", "view_automatic_trackers", "view_automatic_tracking_data_source_with_gear"},
            new int[] {1, 4, 5},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar, R.layout.view_automatic_trackers, R.layout.view_automatic_tracking_data_source_with_gear});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tracker_setup_assistant_label, 2);
        sViewsWithIds.put(R.id.tracker_setup_assistant_label, 3);
        sViewsWithIds.put(R.id.sleep_reminder_area, 6);
        sViewsWithIds.put(R.id.switch_sleep_reminder, 7);
        sViewsWithIds.put(R.id.sleep_reminder_time, 8);
        sViewsWithIds.put(R.id.layout_container_weight, 9);
        sViewsWithIds.put(R.id.weight_label, 10);
        sViewsWithIds.put(R.id.text_view_height, 11);
        sViewsWithIds.put(R.id.layout_container_smoke, 12);
        sViewsWithIds.put(R.id.smoke_label, 13);
        sViewsWithIds.put(R.id.text_view_smoke, 14);
        sViewsWithIds.put(R.id.layout_container_alcohol, 15);
        sViewsWithIds.put(R.id.alcohol_label, 16);
        sViewsWithIds.put(R.id.text_view_alcohol, 17);
        sViewsWithIds.put(R.id.layout_container_blood_glucose, 18);
        sViewsWithIds.put(R.id.blood_glucose_label, 19);
        sViewsWithIds.put(R.id.text_view_blood_glucose, 20);
        sViewsWithIds.put(R.id.layout_container_medication_tracker, 21);
        sViewsWithIds.put(R.id.medication_label, 22);
        sViewsWithIds.put(R.id.text_view_medication_tracker, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrackerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTrackerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackingDataSourceWithGearBinding) bindings[5]
            , (com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackersBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.containerDataSource);
        setContainedBinding(this.containerTrackers);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        containerTrackers.invalidateAll();
        containerDataSource.invalidateAll();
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
        if (containerDataSource.hasPendingBindings()) {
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
        containerDataSource.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContainerTrackers((com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackersBinding) object, fieldId);
            case 2 :
                return onChangeContainerDataSource((com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackingDataSourceWithGearBinding) object, fieldId);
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
    private boolean onChangeContainerDataSource(com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackingDataSourceWithGearBinding ContainerDataSource, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(containerTrackers);
        executeBindingsOn(containerDataSource);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): containerTrackers
        flag 2 (0x4L): containerDataSource
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
