/*
 * Builds the select-field binding from an inflated view_onboarding_field_select tree. mapBindings
 * fills four slots, the root ConstraintLayout plus three views found by id, and the private
 * constructor casts them into the superclass fields. It then clears the root tag, registers the
 * binding on the roots and requests a first rebind. mDirtyFlags, guarded by this object's lock,
 * links invalidateAll, hasPendingBindings and executeBindings. No variables are bound, so a rebind
 * only resets that flag.
 */
package com.syrira.realgreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public class ViewOnboardingFieldSelectBindingImpl extends ViewOnboardingFieldSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is textInputLayout, 2 dropdownContainer and 3 dropdownView. Slot 0 is the root,
        // taken from its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 1);
        sViewsWithIds.put(R.id.dropdownContainer, 2);
        sViewsWithIds.put(R.id.dropdownView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * Initial -1L sets every bit, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ViewOnboardingFieldSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewOnboardingFieldSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Superclass order is container, dropdown, textInputLayout, giving slots 2, 3, 1. Slots 1
        // and 2 hold the same type, so a swap here would go unnoticed by the casts.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping has read it.
        this.constraintLayout.setTag(null);
        setRootTag(roots);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 under the lock, then asks for a rebind that executeBindings
                // completes by zeroing the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
