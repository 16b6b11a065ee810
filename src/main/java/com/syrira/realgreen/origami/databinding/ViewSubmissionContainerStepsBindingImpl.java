/*
 * Concrete binding for the steps container layout, which holds no variables or expressions. The
 * public constructor collects views with mapBindings into a two-slot array, with the LinearLayout
 * root at slot 0 and the OrigamiTextView, matched by id, at slot 1. The private constructor casts
 * them into the inherited fields before requesting the first rebind. Dirty flags only signal that
 * a rebind is pending; executeBindings clears them without updating any view.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.text.OrigamiTextView;

@SuppressWarnings("unused")
public class ViewSubmissionContainerStepsBindingImpl extends ViewSubmissionContainerStepsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.steps_count, 1);

        sViewsWithIds = viewsWithIds;
    }

    private long mDirtyFlags = -1L;

    public ViewSubmissionContainerStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSubmissionContainerStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OrigamiTextView) bindings[1]
            , (LinearLayout) bindings[0]
        );
        // Removes the root's tag, then setRootTag stores this binding on the root so it can be
        // retrieved from that view.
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
            // Any nonzero flag, including the initial all-bits value, means a rebind is still
            // pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
