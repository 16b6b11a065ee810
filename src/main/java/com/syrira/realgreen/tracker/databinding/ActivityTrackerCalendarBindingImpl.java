/*
 * Concrete calendar binding: mapBindings fills a four-slot array with the LinearLayout root at 0
 * and the year, today and calendar views at 1 to 3. Those three are cast and passed to the base
 * fields, while the root is kept privately. There are no variables or observed fields, so the
 * single dirty bit only records that a pass is due, and executeBindings merely clears it.
 */
package com.syrira.realgreen.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrira.realgreen.tracker.R;

public class ActivityTrackerCalendarBindingImpl extends ActivityTrackerCalendarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so only the ID-tagged views are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year, 1);
        sViewsWithIds.put(R.id.today, 2);
        sViewsWithIds.put(R.id.scrollCalendar, 3);
    }

    /**
     * The root LinearLayout from slot 0, held only by this class and not exposed through the base
     * binding.
     */
    @NonNull
    private final android.widget.LinearLayout root;

    private long mDirtyFlags = -1;

    public ActivityTrackerCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTrackerCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, consistent with onFieldChange handling none.
        super(bindingComponent, root, 0
                , (com.syrira.realgreen.tracker.view.calendar.presentation.calendar.ui.ScrollCalendar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then links root back to this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flag.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
