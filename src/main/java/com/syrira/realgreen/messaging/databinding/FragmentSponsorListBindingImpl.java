/*
 * Concrete binding for fragment_sponsor_list. The static tables place the toolbar include at slot
 * 1 and four views at slots 2 to 5, and the constructor casts those slots into the parent's
 * fields. Dirty flags held under the object lock track when a rebind is due, and a binding pass
 * only clears them and rebinds the included toolbar.
 */
package com.syrira.realgreen.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.messaging.BR;

public class FragmentSponsorListBindingImpl extends FragmentSponsorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Unlike the coaching home layout, the include sits directly in the root at slot 0, and
        // its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"tofu_toolbar"}, new int[]{1}, new int[]{R.layout.tofu_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.sponsorLogo, 2);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.sponsorTitle, 3);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.sponsorList, 4);
        sViewsWithIds.put(com.syrira.realgreen.messaging.R.id.sponsor_list_progress, 5);
    }

    // bit 0 (0x1L): toolbar changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1;

    public FragmentSponsorListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots are used: 0 for the root, 1 for the toolbar, and 2 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSponsorListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 covers only the toolbar, which is handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.syrira.realgreen.core.databinding.TofuToolbarBinding) bindings[1]
        );
        // No separate root field exists here; the root is reached through linearLayoutCompat, and
        // its tag is cleared.
        this.linearLayoutCompat.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-rebind bit over the initial -1 value and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so its pending bindings run during this binding's next
        // pass.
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
        // Pending work in the toolbar keeps this method reporting true even when this binding's
        // own flags are zero.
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
        // Shares the lifecycle owner with the included toolbar.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar bit; other field ids return false.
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
            // Clearing the flags before executeBindingsOn means a change raised during the
            // toolbar's pass leaves a fresh flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
