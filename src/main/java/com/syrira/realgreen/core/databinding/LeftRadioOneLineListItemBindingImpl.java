/*
 * Concrete binding for the left-radio one-line item, whose layout includes one_line_list_item; the
 * included binding becomes container. Lifecycle owner, invalidation, pending-work checks and
 * binding passes are forwarded to container. This binding has pending work while its own flags or
 * the child's bindings do. It binds no expressions itself, and setVariable returns true for every
 * id without keeping the value.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LeftRadioOneLineListItemBindingImpl extends LeftRadioOneLineListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. Index 0, the root, includes one_line_list_item, which fills slot 1 with its
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"one_line_list_item"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.one_line_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // leftRadio goes into slot 2.
        sViewsWithIds.put(com.syrira.realgreen.core.R.id.leftRadio, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    
    // General variables.
    private long mDirtyFlags = -1L;

    public LeftRadioOneLineListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeftRadioOneLineListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is used to observe container, hence the count of 1.
        super(bindingComponent, root, 1
            , (com.syrira.realgreen.core.databinding.OneLineListItemBinding) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            );
        // Links container as a child binding of this one.
        setContainedBinding(this.container);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated alongside, so both refresh in the same cycle.
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the child still has work.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for any id without storing the variable.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((com.syrira.realgreen.core.databinding.OneLineListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(com.syrira.realgreen.core.databinding.OneLineListItemBinding ContainerItem, int fieldId) {
        // Only the whole-child notification BR._all sets the dirty bit; other field ids are
        // ignored and return false.
        if (fieldId == com.syrira.realgreen.core.BR._all) {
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
            // With nothing of its own to bind, clearing the flags precedes running the child's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
}
