/*
 * Concrete binding for the relationship container, a layout with no variables or expressions. The
 * public constructor makes one pass over the views with mapBindings into a two-slot array: the
 * LinearLayout root sits in slot 0 and the selector, found by its id, in slot 1. The private
 * constructor casts these into the inherited fields. Dirty flags only record a pending rebind,
 * which executeBindings clears without touching any view.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.radiotext.OrigamiRadioTextSelector;

@SuppressWarnings("unused")
public class ViewSubmissionContainerRelationshipBindingImpl extends ViewSubmissionContainerRelationshipBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        SparseIntArray viewsWithIds = new SparseIntArray();
        // Slot 1 here must match the index the private constructor casts to
        // OrigamiRadioTextSelector.
        viewsWithIds.put(R.id.relationship, 1);

        sViewsWithIds = viewsWithIds;
    }

    /**
     * All bits are set at creation, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewSubmissionContainerRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSubmissionContainerRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OrigamiRadioTextSelector) bindings[1]
            , (LinearLayout) bindings[0]
        );
        this.submissionComponentContainer.setTag(null);

        setRootTag(root);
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
        // No variables exist to store the value in, yet every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
