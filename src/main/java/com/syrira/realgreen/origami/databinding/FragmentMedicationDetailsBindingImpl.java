package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.BR;
import com.syrira.realgreen.origami.R;

public class FragmentMedicationDetailsBindingImpl extends FragmentMedicationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_medication_details", "layout_medication_price", "tofu_toolbar"},
            new int[] {2, 5, 8},
            new int[] {com.syrira.realgreen.origami.R.layout.layout_medication_details, com.syrira.realgreen.origami.R.layout.layout_medication_price, com.syrira.realgreen.core.R.layout.tofu_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.medication_details_screen, 3);
        sViewsWithIds.put(R.id.medication_details_tabs, 4);
        sViewsWithIds.put(R.id.month_tab, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.week_tab, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMedicationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMedicationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.syrira.realgreen.origami.databinding.LayoutMedicationDetailsBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.syrira.realgreen.origami.databinding.LayoutMedicationPriceBinding) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.medicationDetailsLayout);
        setContainedBinding(this.medicationPriceLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        medicationDetailsLayout.invalidateAll();
        medicationPriceLayout.invalidateAll();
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
        if (medicationDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (medicationPriceLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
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
        medicationDetailsLayout.setLifecycleOwner(lifecycleOwner);
        medicationPriceLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedicationDetailsLayout((com.syrira.realgreen.origami.databinding.LayoutMedicationDetailsBinding) object, fieldId);
            case 1 :
                return onChangeMedicationPriceLayout((com.syrira.realgreen.origami.databinding.LayoutMedicationPriceBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedicationDetailsLayout(com.syrira.realgreen.origami.databinding.LayoutMedicationDetailsBinding MedicationDetailsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicationPriceLayout(com.syrira.realgreen.origami.databinding.LayoutMedicationPriceBinding MedicationPriceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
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
        executeBindingsOn(medicationDetailsLayout);
        executeBindingsOn(medicationPriceLayout);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicationDetailsLayout
        flag 1 (0x2L): medicationPriceLayout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
