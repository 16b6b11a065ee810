/*
 * Builds the fragment_medication_cabinet binding from an inflated FrameLayout tree and tracks when
 * it, or either of its two nested bindings, needs a rebind. mapBindings fills a five-slot array:
 * slot 0 holds the root, slots 1 and 2 the toolbar and empty-cabinet bindings, and slots 3 and 4
 * the list and the progress bar. The layout has no expressions of its own, so executeBindings only
 * clears the dirty bits and runs the two nested bindings in turn. Bits 0x1 and 0x2 of mDirtyFlags
 * follow whole changes to the toolbar and empty-cabinet bindings, and 0x4 marks a full
 * invalidation.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.origami.BR;

public class FragmentMedicationCabinetBindingImpl extends FragmentMedicationCabinetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes hang from the root view at slot 0. The unqualified R is the core module's,
        // which holds tofu_toolbar; the empty-state layout is named through the origami R in full.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"tofu_toolbar", "layout_medication_cabinet_empty"}
            , new int[] {1, 2}
            , new int[] {R.layout.tofu_toolbar, com.syrira.realgreen.origami.R.layout.layout_medication_cabinet_empty});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the constructor casts: bindings[3] becomes
        // medicationContainer and bindings[4] becomes the progress bar.
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.medication_container, 3);
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.medication_cabinet_progress_bar, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMedicationCabinetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedicationCabinetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the toolbar and empty-cabinet
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutMedicationCabinetEmptyBinding) bindings[2]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (TofuToolbarBinding) bindings[1]
            );
        // Each nested binding is attached to this one as its container before the first
        // invalidateAll reaches it.
        setContainedBinding(this.emptyCabinet);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bits 0x1 and 0x2. Both nested bindings are invalidated
                // directly below instead.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        emptyCabinet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts, even when this binding's own bits are
        // clear. The toolbar is asked first, and a true answer skips the second check.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyCabinet.hasPendingBindings()) {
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
        // Both nested bindings get the same owner, so all three observe one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyCabinet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar and id 1 the empty cabinet. Any other id changes nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TofuToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyCabinet((LayoutMedicationCabinetEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(TofuToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyCabinet(LayoutMedicationCabinetEmptyBinding EmptyCabinet, int fieldId) {
        // Only a BR._all change to the whole empty-cabinet binding sets bit 0x2; finer changes
        // return false.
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
            // Clearing first means a change raised while the nested bindings run sets a fresh bit
            // and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        // The toolbar runs before the empty-cabinet binding.
        executeBindingsOn(emptyCabinet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): emptyCabinet
        flag 2 (0x4L): null
    flag mapping end*/
}
