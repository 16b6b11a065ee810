/*
 * Concrete binding for view_chart_calendar. A static table maps each child view id to an array
 * slot, and mapBindings walks the root's tree to fill an 11-slot array, with slot 0 for the root
 * and slots 1 to 10 for the views with ids. The private constructor then casts each slot into its
 * field. The layout has no variables, so the dirty flag only records that a rebind was requested,
 * and executeBindings clears it without touching any view.
 */
package com.syrira.realgreen.origami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

public class ViewChartCalendarBindingImpl extends ViewChartCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here is the array slot the constructor reads. For example, R.id.week_view
        // goes to slot 10 and is cast to ChartWeekView for weekView. Changing a number on one side
        // only would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.days_of_week, 1);
        sViewsWithIds.put(R.id.day_of_week_1, 2);
        sViewsWithIds.put(R.id.day_of_week_2, 3);
        sViewsWithIds.put(R.id.day_of_week_3, 4);
        sViewsWithIds.put(R.id.day_of_week_4, 5);
        sViewsWithIds.put(R.id.day_of_week_5, 6);
        sViewsWithIds.put(R.id.day_of_week_6, 7);
        sViewsWithIds.put(R.id.day_of_week_7, 8);
        sViewsWithIds.put(R.id.month_view, 9);
        sViewsWithIds.put(R.id.week_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 11 passed to mapBindings is the root slot plus ten id slots, so it must exceed the
     * highest slot in sViewsWithIds.
     */
    public ViewChartCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewChartCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: daysOfWeek is read from
        // slot 1 even though it is passed after the labels in slots 2 to 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartMonthView) bindings[9]
            , (com.syrira.realgreen.origami.presentation.details.chart.calendar.internal.ChartWeekView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root for mapping, so that setRootTag can store this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones start value, with the single
                // bit 0x1. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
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
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the constructor registers no observable fields
        // (localFieldCount 0).
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
