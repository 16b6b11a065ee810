/*
 * Concrete binding for the left-icon two-line item, whose layout includes two_line_list_item; the
 * included binding becomes container. The lifecycle owner, invalidation, pending checks and
 * binding passes are each passed on to container. This binding is pending while either its own
 * dirty flags or the child's bindings are. It evaluates no expressions itself, and setVariable
 * returns true for every id without storing anything.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LeftIconTwoLineListItemBindingImpl extends LeftIconTwoLineListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The root at index 0 includes two_line_list_item, and that include's binding
        // occupies slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"two_line_list_item"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.two_line_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // leftIcon occupies slot 2.
        sViewsWithIds.put(com.syrira.realgreen.core.R.id.leftIcon, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    
    // General variables.
    private long mDirtyFlags = -1L;

    public LeftIconTwoLineListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeftIconTwoLineListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, is reserved for observing container.
        super(bindingComponent, root, 1
            , (com.syrira.realgreen.core.databinding.TwoLineListItemBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Makes container a child of this binding.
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
        // Invalidating the child as well keeps its views in step with a full refresh of this
        // binding.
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
        // The child's unfinished work makes this binding report pending too.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding shares it.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((com.syrira.realgreen.core.databinding.TwoLineListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(com.syrira.realgreen.core.databinding.TwoLineListItemBinding ContainerItem, int fieldId) {
        // Only BR._all, meaning the whole child changed, marks this binding dirty; other field ids
        // return false.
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
            // Clearing the flags is all this binding needs before the child executes its own
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
}
