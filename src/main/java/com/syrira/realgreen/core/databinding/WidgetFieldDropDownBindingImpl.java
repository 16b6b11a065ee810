/*
 * Concrete binding for the dropdown field layout. It collects the two views, marks the binding
 * dirty, and then has no expressions to evaluate. mDirtyFlags is its only mutable state, and each
 * access to it happens under the instance lock. invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.syrira.realgreen.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.core.R;

@SuppressWarnings("unchecked")
public class WidgetFieldDropDownBindingImpl extends WidgetFieldDropDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the dropdown gets an id slot (index 1). The root TextInputLayout is read from slot
        // 0, so mapBindings is asked for 2 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown, 1);
    }
    /**
     * Starting at -1, with every bit set, makes the binding count as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WidgetFieldDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetFieldDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[1]
            , (TextInputLayout) bindings[0]
            );
        // Clears the tag the layout put on the root; setRootTag then records this binding on that
        // view.
        this.textInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it and then calling requestRebind schedules a
                // later executeBindings.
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
            // Reports success for any variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, which makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
