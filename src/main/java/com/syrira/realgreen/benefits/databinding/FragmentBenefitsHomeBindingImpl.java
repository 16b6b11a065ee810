/*
 * Concrete binding for fragment_benefits_home that ties the included tofu_toolbar binding into its
 * own update cycle. The static tables tell mapBindings that the root at slot 0 includes the
 * toolbar at slot 1 and that the RecyclerView id maps to slot 2. The constructor marks itself as
 * the toolbar's container and invalidates everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar, so the two bindings become
 * dirty, report pending work, share a lifecycle owner and run their bindings together.
 */
package com.syrira.realgreen.benefits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.benefits.BR;
import com.syrira.realgreen.benefits.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public class FragmentBenefitsHomeBindingImpl extends FragmentBenefitsHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: 0 the root LinearLayoutCompat, 1 the toolbar include, 2 the
        // RecyclerView, matching the count of 3 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include data is attached to slot 0, meaning the toolbar layout sits directly inside
        // the root.
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.syriraSponsor, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll replaces it with exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentBenefitsHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar, the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TofuToolbarBinding) bindings[1]
            );
        // views
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the toolbar's container, so rebinds the toolbar requests are
        // scheduled through this parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright rather than OR-ing it in, then also invalidates the toolbar
                // so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still reports pending work while the
        // toolbar has any.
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(TofuToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes to single
        // toolbar properties return false here.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
