/*
 * Builds the activity_phr_medication_add binding, wires its two included layouts into it, and
 * forwards invalidation, lifecycle and pending-work checks to them. The public constructor runs
 * mapBindings over the static include table. The private constructor casts the resulting array
 * into the typed fields, registers both includes as contained and schedules a first bind.
 * mDirtyFlags is read and written under a lock on this. onFieldChange sets bits when an include
 * object changes, invalidateAll sets its own bit, and executeBindings clears all bits and then
 * rebinds both includes.
 */
package com.syrira.realgreen.feature_medication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.feature_medication.BR;

public class ActivityPhrMedicationAddBindingImpl extends ActivityPhrMedicationAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the toolbar include and 2 the
        // details include. Calling setIncludes on index 0 records both includes as children of the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar", "fragment_phr_medication_details"},
            new int[] {1, 2},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar,
                com.syrira.realgreen.feature_medication.R.layout.fragment_phr_medication_details});
        // No view is captured by resource id, so mapBindings gets a null id table.
        sViewsWithIds = null;
    }

    public ActivityPhrMedicationAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPhrMedicationAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching cases 0 and 1 in
        // onFieldChange. bindings[2] is the details include and bindings[1] the toolbar, following
        // the include indexes above.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationDetailsBinding) bindings[2]
            , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
            );
        // The root LinearLayout's tag is cleared here, and setRootTag then stores this binding on
        // root.
        this.medicationDetailsLayout.setTag(null);
        // Marking each include as contained routes the rebinds it requests through this parent
        // binding.
        setContainedBinding(this.medicationDetailsScreen);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Everything is marked dirty and the first bind is scheduled, so both includes are bound
        // even if no change ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for no variable. It keeps mDirtyFlags nonzero, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        medicationDetailsScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with unbound work also counts as pending, because executeBindings would flush
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (medicationDetailsScreen.hasPendingBindings()) {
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
        // Both includes get the same owner as this binding, so any LiveData they observe follows
        // the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        medicationDetailsScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the details include and 1 the toolbar; any other id returns
                // false.
                return onChangeMedicationDetailsScreen((com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationDetailsBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedicationDetailsScreen(com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationDetailsBinding MedicationDetailsScreen, int fieldId) {
        // Only a whole-object change (BR._all) marks an include dirty; single-property changes are
        // left to the include itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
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
            // Flags are cleared before the includes bind, so a change raised during binding sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The toolbar binds before the details screen; this binding sets no values of its own.
        executeBindingsOn(toolbar);
        executeBindingsOn(medicationDetailsScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicationDetailsScreen
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
