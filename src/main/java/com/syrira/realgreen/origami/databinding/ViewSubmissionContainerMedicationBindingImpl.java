/*
 * Concrete binding for the medication container layout, which has no variables or expressions. Its
 * public constructor walks the view tree once with mapBindings: the FrameLayout root takes slot 0,
 * and sViewsWithIds places the ProgressBar at slot 1 and the LinearLayout at slot 2. The private
 * constructor then casts each slot into the matching field. Dirty flags only record that a rebind
 * was requested, and executeBindings just clears them.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.origami.R;

@SuppressWarnings("unused")
public class ViewSubmissionContainerMedicationBindingImpl extends ViewSubmissionContainerMedicationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;

        SparseIntArray viewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the private constructor reads: 1 for the
        // ProgressBar and 2 for the LinearLayout, with 0 left for the root.
        viewsWithIds.put(R.id.submission_progress_bar, 1);
        viewsWithIds.put(R.id.submission_component_container, 2);

        sViewsWithIds = viewsWithIds;
    }

    /**
     * Starts with every bit set, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewSubmissionContainerMedicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewSubmissionContainerMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[1]
        );

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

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
        // No variable fields exist to hold the value, yet every id is reported as set.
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
