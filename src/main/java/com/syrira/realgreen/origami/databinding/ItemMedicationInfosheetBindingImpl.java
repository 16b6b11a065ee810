/*
 * Binds a layout whose root view is a single AppCompatTextView, exposed as infoItemText, with no
 * variables and no observed fields. The constructor maps the root, clears its tag, registers this
 * binding on the root and marks it dirty. requestRebind then schedules executeBindings, which only
 * resets the dirty flag, so hasPendingBindings reports false after the first pass.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMedicationInfosheetBindingImpl extends ItemMedicationInfosheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bit mask. It starts with every bit set, invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemMedicationInfosheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the mapped array for the root alone; with no includes and no id
        // map, index 0 is the text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMedicationInfosheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]
        );
        // Clears the view tag the layout carries for mapping, so the tag cannot be mistaken for a
        // binding marker later.
        this.infoItemText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once so the first frame runs executeBindings and clears the
        // pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; with one flag bit this is true from
            // invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so both arguments are ignored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is copied into views; resetting the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
