/*
 * Implements the empty-cabinet binding by mapping the root container by tag and the icon and
 * button by id into a three-slot array. The constructor reorders the slots into the parent's
 * parameter order, clears the root tag and registers the binding on the root. One invalidateAll
 * then leads to a single executeBindings, which only clears the dirty flag, since the layout has
 * no variables or observed fields.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;

public class LayoutMedicationCabinetEmptyBindingImpl extends LayoutMedicationCabinetEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns id-only views to array slots: the icon to 1 and the button to 2, leaving 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medication_icon, 1);
        sViewsWithIds.put(R.id.addMedicationButton, 2);
    }

    private long mDirtyFlags = -1L;

    public LayoutMedicationCabinetEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Yields [0] the container, [1] the icon and [2] the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutMedicationCabinetEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects button, container, icon, so the slots are passed as [2], [0], [1];
        // changing the id map indices requires changing these casts.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (LinearLayoutCompat) bindings[0], (AppCompatImageView) bindings[1]
        );
        // Only the root holds a mapping tag; the icon and button were matched by id and keep their
        // tags.
        this.emptyCabinet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the pass to the next frame; until then hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound (local field count 0), so this is never meaningfully
        // reached.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the mask is the only effect; no view properties are written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
