/*
 * Concrete binding for the smoke container layout, which has no variables or expressions. Its
 * public constructor runs mapBindings once over a two-slot array, with the LinearLayout root in
 * slot 0 and the dropdown, matched by its id, in slot 1. The private constructor casts both into
 * the inherited fields. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears that mark.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown;

@SuppressWarnings("unused")
public class ViewSubmissionContainerSmokeBindingImpl extends ViewSubmissionContainerSmokeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.smoke_cigarettes, 1);

        sViewsWithIds = viewsWithIds;
    }

    /**
     * Starts with all bits set, so pending work is reported from creation until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewSubmissionContainerSmokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSubmissionContainerSmokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OrigamiDropdown) bindings[1]
            , (LinearLayout) bindings[0]
        );
        this.submissionComponentContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here and the clear in executeBindings from interleaving
        // across threads.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
