/*
 * Binds the sleep onboarding layout's views by having mapBindings fill a four-slot array with the
 * root and three ID-tagged views, then handing each one, cast to its widget type, to the base
 * binding. It has no variables or observed fields. Its single dirty bit only marks that a binding
 * pass is due, and executeBindings clears that bit without setting anything on the views.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

public class ActivitySleepOnboardingBindingImpl extends ActivitySleepOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each ID maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these start at 1, and the count of 4 passed below must stay one more than the highest
        // slot.
        sViewsWithIds.put(R.id.pager_introduction, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.skip, 3);
    }

    private long mDirtyFlags = -1;

    public ActivitySleepOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySleepOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // The FrameLayout cast from slot 0 is the root, and its plain tag is cleared before
        // setRootTag links root back to this binding.
        this.rootIntroduction.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
