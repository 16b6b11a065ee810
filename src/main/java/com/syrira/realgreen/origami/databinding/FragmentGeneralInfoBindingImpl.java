/*
 * Fills the fragment_general_info binding from an inflated view tree and tracks when it needs a
 * rebind. The static tables tell mapBindings where each view lands in a ten-slot array: slot 0
 * holds the root ConstraintLayout, slot 1 the included toolbar binding, and slots 2 to 9 the
 * titles and descriptions. The private constructor casts those slots into the parent's fields and
 * ends with invalidateAll. The layout has no expressions of its own, so a rebind only clears
 * mDirtyFlags and runs the toolbar binding. Bit 0x1 follows whole-toolbar changes and bit 0x2
 * marks a full invalidation.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.databinding.TofuToolbarTextActionBinding;
import com.syrira.realgreen.origami.BR;

public class FragmentGeneralInfoBindingImpl extends FragmentGeneralInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count passed to mapBindings. The include hangs from the
        // view at slot 0, and its binding fills slot 1. The unqualified R here is the core
        // module's, which holds the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"tofu_toolbar_text_action"}
            , new int[] {1}
            , new int[] {R.layout.tofu_toolbar_text_action});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the constructor casts. For example, title1 is slot 2 and
        // description1 is slot 3, yet bindings[3] is passed first because the parent lists
        // descriptions before titles.
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.title1, 2);
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.description1, 3);
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.title2, 4);
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.description2, 5);
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.title3, 6);
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.description3, 7);
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.title4, 8);
        sViewsWithIds.put(com.syrira.realgreen.origami.R.id.description4, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGeneralInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TofuToolbarTextActionBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag that marked this view during inflation. setRootTag then attaches this
        // binding to root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones. This call narrows it to
        // 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier toolbar bit is dropped. The toolbar is
                // invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the synchronized writes in invalidateAll, onChangeToolbar and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own bits
        // are clear.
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
        // Forwarded so the nested toolbar binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the single id reserved by the count of 1 passed to super.
        // Any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TofuToolbarTextActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(TofuToolbarTextActionBinding Toolbar, int fieldId) {
        // Only BR._all, a change to the whole nested binding, sets bit 0x1. A change to a single
        // toolbar property returns false and leaves the flags alone.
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
            // The bits are cleared before the toolbar runs. A change raised during that work
            // therefore sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
