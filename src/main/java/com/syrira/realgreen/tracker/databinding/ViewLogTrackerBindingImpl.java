/*
 * Concrete binding for view_log_tracker that collects seven slots from the inflated tree, with a
 * RelativeLayout root in slot 0 and the six id-bearing views in slots 1 to 6. It has no included
 * layouts and observes no fields. Its dirty mask therefore only records that a first or full pass
 * is pending, and executeBindings merely clears it.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

public class ViewLogTrackerBindingImpl extends ViewLogTrackerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the bindings indexes cast in the private constructor.
        sViewsWithIds.put(R.id.layout_description_container, 1);
        sViewsWithIds.put(R.id.text_view_value, 2);
        sViewsWithIds.put(R.id.text_view_extra, 3);
        sViewsWithIds.put(R.id.text_view_time, 4);
        sViewsWithIds.put(R.id.image_view_bin, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Only bit 0x1 is used; the initial -1 makes hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewLogTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLogTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Keeps no variable and accepts any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
