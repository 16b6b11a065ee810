/*
 * Wires the ten-view numeric input layout to its base binding class. mapBindings walks the root
 * and puts the root in slot 0 and each view whose id is in sViewsWithIds into its mapped slot, 1
 * to 9. The private constructor casts each slot to the type the superclass expects. As in the
 * package's other bindings, there are no variables or observed fields, so rebinding only sets and
 * clears one dirty flag.
 */
package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

public class ViewTrackerNumericInputBindingImpl extends ViewTrackerNumericInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot; the size passed to mapBindings must be one more than the
        // largest slot, here 9 + 1 = 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input, 1);
        sViewsWithIds.put(R.id.text_input_container, 2);
        sViewsWithIds.put(R.id.text_input_field, 3);
        sViewsWithIds.put(R.id.dropdown_input, 4);
        sViewsWithIds.put(R.id.text_input_layout, 5);
        sViewsWithIds.put(R.id.filled_exposed_dropdown, 6);
        sViewsWithIds.put(R.id.picker_input, 7);
        sViewsWithIds.put(R.id.unit_label, 8);
        sViewsWithIds.put(R.id.picker_ui, 9);
    }

    public ViewTrackerNumericInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTrackerNumericInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view under that id in the layout has a
        // different type, for example if picker_ui is not a TofuNumberPicker.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.syrira.realgreen.core.view.TofuNumberPicker) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Clears the layout's tag on the root container before setRootTag stores this binding on
        // it.
        this.layoutsContainer.setTag(null);
        setRootTag(root);
        // Because this call comes last, hasPendingBindings reports true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since no variable or field adds bits of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and ignores the value, because no variables exist to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes are ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock on this keeps hasPendingBindings and invalidateAll
        // consistent with it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
