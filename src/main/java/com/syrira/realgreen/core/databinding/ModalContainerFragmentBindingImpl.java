/*
 * Concrete binding for the modal container layout, whose root includes window_insets; that
 * included WindowInsetsBinding is held privately rather than exposed. Invalidation, pending
 * checks, the lifecycle owner and binding passes are forwarded to the included binding. Unlike the
 * list item bindings, it observes no local fields, so a change inside the include never marks this
 * binding dirty. setVariable returns true for every id without storing anything.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ModalContainerFragmentBindingImpl extends ModalContainerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The root at index 0 includes window_insets, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"window_insets"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.window_insets});
        sViewsWithIds = new android.util.SparseIntArray();
        // The FrameLayout with id modal_container fills slot 2 and becomes modalContainer.
        sViewsWithIds.put(com.syrira.realgreen.core.R.id.modal_container, 2);
    }
    @Nullable
    private final com.syrira.realgreen.core.databinding.WindowInsetsBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    
    // General variables.
    private long mDirtyFlags = -1L;

    public ModalContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModalContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (com.syrira.realgreen.core.databinding.WindowInsetsBinding) bindings[1];
        // Registers the included window_insets binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child keeps its views in step with a full refresh here.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's unfinished bindings make this binding pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is reported as set even though none is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of its own to bind, so the flags are cleared and the included binding runs
            // its pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
