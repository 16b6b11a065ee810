package com.brisavio.realgreen.askmd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.BR;
import com.brisavio.realgreen.askmd.R;

/**
 * Concrete binding for activity_askmd_free_form_question. The constructor maps the tree into three
 * slots, passes the question view and toolbar to the parent, and registers the toolbar as a child.
 * The dirty flags, the rebind requests and executeBindings only serve the toolbar, because the
 * layout binds no variables.
 */
public class ActivityAskmdFreeFormQuestionBindingImpl extends ActivityAskmdFreeFormQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, and the include sits directly in it, index 0, so the
        // toolbar binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tofu_toolbar_text_menu"},
            new int[] {1},
            new int[] {com.syrira.realgreen.core.R.layout.tofu_toolbar_text_menu});
        // R.id.textAreaQuestionView takes slot 2, which the constructor passes as the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textAreaQuestionView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAskmdFreeFormQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAskmdFreeFormQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brisavio.realgreen.askmd.view.TextAreaQuestionView) bindings[2]
            , (com.syrira.realgreen.core.databinding.TofuToolbarTextMenuBinding) bindings[1]
            );
        // Only the root is reached by position here, so only its mapping tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. Setting it makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrira.realgreen.core.databinding.TofuToolbarTextMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrira.realgreen.core.databinding.TofuToolbarTextMenuBinding Toolbar, int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true. Any other fieldId returns false without
        // changing the flags.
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
            // Cleared before the toolbar runs, so a change raised during that pass schedules a
            // fresh one instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
