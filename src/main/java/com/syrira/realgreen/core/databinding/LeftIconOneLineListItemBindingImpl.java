/*
 * Concrete binding for the left-icon one-line item, whose layout includes one_line_list_item; that
 * included binding becomes container. Lifecycle owner, invalidation, pending-work checks and
 * binding passes are all forwarded to container. This binding therefore reports pending work while
 * either its own flags or container's are set. It has no expressions of its own, and setVariable
 * reports true for every id without storing anything.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LeftIconOneLineListItemBindingImpl extends LeftIconOneLineListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots. Index 0 (the root) includes one_line_list_item, whose
        // binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"one_line_list_item"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.one_line_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // leftIcon takes slot 2.
        sViewsWithIds.put(com.syrira.realgreen.core.R.id.leftIcon, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    
    // General variables.
    private long mDirtyFlags = -1L;

    public LeftIconOneLineListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeftIconOneLineListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets container be observed as local field 0, the case handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.syrira.realgreen.core.databinding.OneLineListItemBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Registers container as a child binding of this one.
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
        // The child is invalidated too, so its views are refreshed in the same cycle as the
        // parent's.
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
        // Work still pending in the child counts as pending here even when this binding's own
        // flags are clear.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id even though nothing is kept.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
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
        // Only a whole-binding notification (BR._all) marks this binding dirty; a single-property
        // change returns false.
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
            // No own expressions need evaluating, so the flags are just cleared before the child
            // runs its pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
}
