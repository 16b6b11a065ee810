/*
 * Concrete binding for fragment_benefits_multi_sponsors that maps its four slots and keeps the
 * included tofu_toolbar binding in step with itself. The static tables place the toolbar include
 * at slot 1 under the root, and the image and list ids at slots 2 and 3. The root ConstraintLayout
 * is exposed directly as cardContainer. After construction, invalidation, pending checks,
 * lifecycle owner changes and binding execution all go first to this binding's dirty flags and
 * then to the toolbar. A whole-object change from the toolbar sets bit 0x1.
 */
package com.syrira.realgreen.benefits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.benefits.BR;
import com.syrira.realgreen.benefits.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public class FragmentBenefitsMultiSponsorsBindingImpl extends FragmentBenefitsMultiSponsorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 toolbar include, 2 sponsor image, 3 recycler, matching the count
        // of 4 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids not listed here are not mapped, so only these two views plus the root and the
        // include get references.
        sViewsWithIds.put(R.id.sponsor_imageView, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    /**
     * -1 marks every bit dirty until invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentBenefitsMultiSponsorsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitsMultiSponsorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order: 0 card container, 3 recycler, 2 image, 1
        // toolbar.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[2]
            , (TofuToolbarBinding) bindings[1]
            );
        // views
        this.cardContainer.setTag(null);
        // Makes this binding the toolbar's container, so rebinds the toolbar requests go through
        // the parent.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x2, then invalidates the toolbar so both rebind
                // on the next pass.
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
        // Pending work in the toolbar counts as pending for this binding too.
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
        // Passes the owner on so the included toolbar follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the toolbar, the only observed field given the count of 1 in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(TofuToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty; any other field id returns false.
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
