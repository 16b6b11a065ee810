package com.brisavio.realgreen.askmd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.BR;
import com.brisavio.realgreen.askmd.R;

/**
 * Views are set from code; this binding only maps them.
 */
public class ViewAskMdTextBindingImpl extends ViewAskMdTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_ask_md_single_edit_text", "view_ask_md_single_edit_text"},
            new int[] {1, 2},
            new int[] {R.layout.view_ask_md_single_edit_text, R.layout.view_ask_md_single_edit_text});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAskMdTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAskMdTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.brisavio.realgreen.askmd.databinding.ViewAskMdSingleEditTextBinding) bindings[1]
            , (com.brisavio.realgreen.askmd.databinding.ViewAskMdSingleEditTextBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.editTextLayout);
        setContainedBinding(this.secondaryEditTextLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        editTextLayout.invalidateAll();
        secondaryEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editTextLayout.hasPendingBindings()) {
            return true;
        }
        if (secondaryEditTextLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editTextLayout.setLifecycleOwner(lifecycleOwner);
        secondaryEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditTextLayout((com.brisavio.realgreen.askmd.databinding.ViewAskMdSingleEditTextBinding) object, fieldId);
            case 1 :
                return onChangeSecondaryEditTextLayout((com.brisavio.realgreen.askmd.databinding.ViewAskMdSingleEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditTextLayout(com.brisavio.realgreen.askmd.databinding.ViewAskMdSingleEditTextBinding EditTextLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryEditTextLayout(com.brisavio.realgreen.askmd.databinding.ViewAskMdSingleEditTextBinding SecondaryEditTextLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        executeBindingsOn(editTextLayout);
        executeBindingsOn(secondaryEditTextLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editTextLayout
        flag 1 (0x2L): secondaryEditTextLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
