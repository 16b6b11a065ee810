/*
 * Concrete binding for the settings layout. The static block describes the tree: 31 slots, where
 * slot 0 is the root, slot 1 is an inner layout holding two includes, slots 2 to 4 are the
 * included bindings and slots 5 to 30 are views found by id. The constructors map the tree into
 * that array, pass the slots to the parent's fields, keep the two id-less layouts privately and
 * link the three children. Dirty state is kept in mDirtyFlags with one bit per child plus a
 * whole-rebind bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on the three children, in the order toolbar, data source, trackers.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count and must equal the size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The toolbar include sits under the root (slot 0) and takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar"},
            new int[] {2},
            new int[] { com.syrira.realgreen.core.R.layout.tofu_toolbar});
        // Two includes sit under the inner layout in slot 1 and take slots 3 and 4; their layout
        // resources come from the tracker module and from this module.
        sIncludes.setIncludes(1, 
            new String[] {"view_automatic_tracking_data_source_with_gear", "view_automatic_trackers_container"},
            new int[] {3, 4},
            new int[] { com.syrira.realgreen.tracker.R.layout.view_automatic_tracking_data_source_with_gear,
                com.syrira.realgreen.origami.R.layout.view_automatic_trackers_container});
        // Views with ids fill slots 5 to 30; for example R.id.alcohol_label goes to slot 8, which
        // the constructor casts to TextView for alcoholLabel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tracker_setup_assistant_label, 5);
        sViewsWithIds.put(R.id.tracker_setup_assistant_label, 6);
        sViewsWithIds.put(R.id.layout_container_alcohol, 7);
        sViewsWithIds.put(R.id.alcohol_label, 8);
        sViewsWithIds.put(R.id.text_view_alcohol, 9);
        sViewsWithIds.put(R.id.layout_container_blood_glucose, 10);
        sViewsWithIds.put(R.id.blood_glucose_label, 11);
        sViewsWithIds.put(R.id.text_view_blood_glucose, 12);
        sViewsWithIds.put(R.id.layoutContainerMedicationTracker, 13);
        sViewsWithIds.put(R.id.medication_label, 14);
        sViewsWithIds.put(R.id.textViewMedicationTracker, 15);
        sViewsWithIds.put(R.id.layout_container_smoke, 16);
        sViewsWithIds.put(R.id.smoke_label, 17);
        sViewsWithIds.put(R.id.text_view_smoke, 18);
        sViewsWithIds.put(R.id.layout_container_weight, 19);
        sViewsWithIds.put(R.id.weight_label, 20);
        sViewsWithIds.put(R.id.text_view_weight, 21);
        sViewsWithIds.put(R.id.daily_tracking_reminder_area, 22);
        sViewsWithIds.put(R.id.daily_tracking_reminder_time, 23);
        sViewsWithIds.put(R.id.switch_daily_tracking_reminder, 24);
        sViewsWithIds.put(R.id.medication_reminder_area, 25);
        sViewsWithIds.put(R.id.medication_reminder_time, 26);
        sViewsWithIds.put(R.id.switch_medication_reminder, 27);
        sViewsWithIds.put(R.id.sleep_reminder_area, 28);
        sViewsWithIds.put(R.id.sleep_reminder_time, 29);
        sViewsWithIds.put(R.id.switch_sleep_reminder, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner layout in slot 1; it has no entry in sViewsWithIds and is held here only because
     * the two includes sit in it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching the switch in onFieldChange: 0 for
        // containerDataSource, 1 for toolbar and 2 for containerTrackers.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackingDataSourceWithGearBinding) bindings[3]
            , (com.syrira.realgreen.origami.databinding.ViewAutomaticTrackersContainerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Each included binding is linked to this one as its container before invalidateAll runs
        // at the end of the constructor.
        setContainedBinding(this.containerDataSource);
        setContainedBinding(this.containerTrackers);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on both id-less layouts are cleared once mapping has read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-rebind bit. Done from the constructor, it replaces the
                // all-ones start value of the field initializer, which has already run by then.
                mDirtyFlags = 0x8L;
        }
        // Every child is invalidated as well, so one call refreshes the whole settings tree.
        toolbar.invalidateAll();
        containerDataSource.invalidateAll();
        containerTrackers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns at the first pending source: own flags, then toolbar, data source and trackers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (containerDataSource.hasPendingBindings()) {
            return true;
        }
        if (containerTrackers.hasPendingBindings()) {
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
        // The same owner goes to all three children so their observers share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        containerDataSource.setLifecycleOwner(lifecycleOwner);
        containerTrackers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId falls through to false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerDataSource((com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackingDataSourceWithGearBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
            case 2 :
                return onChangeContainerTrackers((com.syrira.realgreen.origami.databinding.ViewAutomaticTrackersContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerDataSource(com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackingDataSourceWithGearBinding ContainerDataSource, int fieldId) {
        // A whole-object change sets bit 0x1. If the flags were 0x2 from the toolbar, they become
        // 0x3, and hasPendingBindings stays true until executeBindings resets them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
        // Toolbar changes use bit 0x2; any fieldId other than BR._all is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTrackers(com.syrira.realgreen.origami.databinding.ViewAutomaticTrackersContainerBinding ContainerTrackers, int fieldId) {
        // Trackers container changes use bit 0x4, by the same rule as the other two callbacks.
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
            // The flags are reset before any child runs; the children then execute in the same
            // order used elsewhere in this class.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(containerDataSource);
        executeBindingsOn(containerTrackers);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerDataSource
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): containerTrackers
        flag 3 (0x8L): null
    flag mapping end*/
}
