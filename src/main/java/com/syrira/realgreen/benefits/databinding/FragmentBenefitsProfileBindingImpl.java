/*
 * Concrete binding for fragment_benefits_profile that maps eight slots and keeps the included
 * tofu_toolbar binding updated together with itself. The static tables place the toolbar include
 * at slot 1 under the root LinearLayoutCompat, and six id lookups fill slots 2 to 7. The
 * constructor casts each slot into the matching parent field, clears the root's marker tag,
 * becomes the toolbar's container and invalidates everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's flag word and then on the
 * toolbar, and the toolbar reports whole-object changes through field id 0.
 */
package com.syrira.realgreen.benefits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.benefits.BR;
import com.syrira.realgreen.benefits.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public class FragmentBenefitsProfileBindingImpl extends FragmentBenefitsProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 toolbar include, 2 logo, 3 name, 4 description, 5 external link,
        // 6 phone, 7 email.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar});
        // Each entry maps a view id to the slot where mapBindings stores that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sponsor_logo, 2);
        sViewsWithIds.put(R.id.display_name, 3);
        sViewsWithIds.put(R.id.display_description, 4);
        sViewsWithIds.put(R.id.display_externalLink, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.email, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * -1 marks every bit dirty until invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentBenefitsProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 8 must match the IncludedLayouts size and the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitsProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the toolbar; the casts follow the parent's
        // parameter order.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (ImageView) bindings[2]
            , (TofuToolbarBinding) bindings[1]
            );
        // views
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so rebinds the toolbar requests are
        // scheduled through the parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, once all fields are set, because it requests a rebind that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with 0x2, then invalidates the toolbar so both
                // rebind on the next pass.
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
        // Work still pending in the toolbar counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id reports true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(TofuToolbarBinding Toolbar, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind; other
        // field ids are ignored.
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
