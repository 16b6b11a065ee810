/*
 * Concrete binding for view_chart_month. mapBindings fills a 7-slot array, putting the root in
 * slot 0 and the six week views in slots 1 to 6 through the id table. The private constructor
 * casts the slots into the inherited fields. Because the root is itself a named view (monthView),
 * no separate root field is kept. The layout declares no variables, so invalidateAll and
 * executeBindings only set and clear a dirty flag.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

public class ViewChartMonthBindingImpl extends ViewChartMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is the slot the constructor reads. For example, R.id.week_view4 goes to
        // slot 4 and becomes weekView4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_view1, 1);
        sViewsWithIds.put(R.id.week_view2, 2);
        sViewsWithIds.put(R.id.week_view3, 3);
        sViewsWithIds.put(R.id.week_view4, 4);
        sViewsWithIds.put(R.id.week_view5, 5);
        sViewsWithIds.put(R.id.week_view6, 6);
    }

    /**
     * 7 is the root slot plus six week-view slots, so it must exceed the highest slot in the
     * table.
     */
    public ViewChartMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChartMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartWeekView) bindings[1]
            , (com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartWeekView) bindings[2]
            , (com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartWeekView) bindings[3]
            , (com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartWeekView) bindings[4]
            , (com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartWeekView) bindings[5]
            , (com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartWeekView) bindings[6]
            );
        // monthView is the root here, so this clears the root's mapping tag before setRootTag
        // stores this binding on it.
        this.monthView.setTag(null);
        setRootTag(root);
        // Leaves the flag set so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces whatever value was there, including the all-ones
                // start value on the first call from the constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has reset the flags after the latest
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock invalidateAll uses; no view is written because
            // nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable fields are registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
