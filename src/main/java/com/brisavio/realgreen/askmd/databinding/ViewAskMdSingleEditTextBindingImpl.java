/*
 * Concrete binding for view_ask_md_single_edit_text that finds a root ConstraintLayout, a
 * TextInputLayout and a TextInputEditText, then tracks whether a rebind is pending. The public
 * constructor maps root into a three-slot array. The private constructor then passes the two text
 * views to the superclass, keeps the root privately, registers this binding on the root and marks
 * itself dirty. With no variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;

@SuppressWarnings("unchecked")
public class ViewAskMdSingleEditTextBindingImpl extends ViewAskMdSingleEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // inputLayout takes slot 1 and editText slot 2. The constructor passes editText first by
        // reading slot 2.
        sViewsWithIds.put(R.id.inputLayout, 1);
        sViewsWithIds.put(R.id.editText, 2);
    }
    /**
     * The root ConstraintLayout is kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAskMdSingleEditTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAskMdSingleEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to find the root; setRootTag then stores this binding so
        // the view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding is left dirty from construction on, so a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0x1. The lock keeps this write
                // ordered with the clear in executeBindings.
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
        boolean variableSet = true;
            // Returns true for every id and keeps no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever reported as changed; zero local fields were registered with the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
