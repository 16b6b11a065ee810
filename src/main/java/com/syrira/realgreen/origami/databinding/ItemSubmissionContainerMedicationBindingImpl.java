/*
 * Implements the submission container binding by locating its three views through mapBindings and
 * handing them to the abstract parent. The root container sits at index 0 through its layout tag,
 * while the title and dropdown are found by the ids registered in the static id map. The layout
 * has no variables or observed fields, so the dirty flag only tracks whether the single initial
 * pass has run.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown;

public class ItemSubmissionContainerMedicationBindingImpl extends ItemSubmissionContainerMedicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views that carry an id but no binding
        // tag; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medication_submission_item_title, 1);
        sViewsWithIds.put(R.id.origami_dropdown, 2);
    }

    /**
     * Bit mask: all bits set at field init, 0x1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemSubmissionContainerMedicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 yields an array of length 3: [0] the container root, [1] the title, [2] the
        // dropdown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSubmissionContainerMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's alphabetical parameter order, so it passes [1],
        // [2], [0].
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (OrigamiDropdown) bindings[2], (LinearLayoutCompat) bindings[0]
        );
        // Only the root carries a mapping tag, so only it is cleared; the id-mapped views keep
        // their own tags.
        this.submissionComponentContainer.setTag(null);
        setRootTag(root);
        // Schedules one rebind so hasPendingBindings stays true only until the first frame's
        // executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in the layout, so the value is discarded and true is reported for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever calls in here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
