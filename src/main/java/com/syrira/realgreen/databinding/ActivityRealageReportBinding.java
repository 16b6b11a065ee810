/*
 * Holds the typed fields for the activity_realage_report layout: several text views, LinearLayout
 * rows, two images, a RecyclerView, a FrameLayout, a MaterialButton and the included toolbar
 * binding. It also provides the factory methods for that layout. The protected constructor takes
 * the views in one order and assigns them in another, so subclasses must follow the parameter
 * order, not the field order. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class ActivityRealageReportBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView calendarAge;
    @NonNull
    public final LinearLayout lastCompletionDate;
    @NonNull
    public final AppCompatTextView lastDateUpdate;
    @NonNull
    public final AppCompatImageView raIndicator;
    @NonNull
    public final FrameLayout rarLoading;
    @NonNull
    public final LinearLayout realAgeDateRows;
    @NonNull
    public final AppCompatImageView realAgeDivider;
    @NonNull
    public final RecyclerView realAgeList;
    @NonNull
    public final AppCompatTextView realageYoungOld;
    @NonNull
    public final MaterialButton btnViewFullReport;
    @NonNull
    public final LinearLayout calendarDate;
    /**
     * This is the included layout's binding object, not a view; the toolbar's views are reached
     * through it.
     */
    @NonNull
    public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;
    @NonNull
    public final AppCompatTextView yourRealAge;

    /**
     * The parameters run in a different order from the fields: BtnViewFullReport comes first, and
     * Toolbar1 sits second to last. A subclass that passes views in field order would put them in
     * the wrong fields.
     */
    protected ActivityRealageReportBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount
        , com.google.android.material.button.MaterialButton BtnViewFullReport, androidx.appcompat.widget.AppCompatTextView CalendarAge
        , android.widget.LinearLayout CalendarDate, android.widget.LinearLayout LastCompletionDate
        , androidx.appcompat.widget.AppCompatTextView LastDateUpdate, androidx.appcompat.widget.AppCompatImageView RaIndicator
        , android.widget.FrameLayout RarLoading, android.widget.LinearLayout RealAgeDateRows
        , androidx.appcompat.widget.AppCompatImageView RealAgeDivider, androidx.recyclerview.widget.RecyclerView RealAgeList
        , androidx.appcompat.widget.AppCompatTextView RealageYoungOld, com.syrira.realgreen.core.databinding.TofuToolbarBinding Toolbar1
        , androidx.appcompat.widget.AppCompatTextView YourRealAge) {
        // The base class receives the number of observable fields that the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarAge = CalendarAge;
        this.lastCompletionDate = LastCompletionDate;
        this.lastDateUpdate = LastDateUpdate;
        this.raIndicator = RaIndicator;
        this.rarLoading = RarLoading;
        this.realAgeDateRows = RealAgeDateRows;
        this.realAgeDivider = RealAgeDivider;
        this.realAgeList = RealAgeList;
        this.realageYoungOld = RealageYoungOld;
        // The button is the first parameter but is assigned here, after the list fields.
        this.btnViewFullReport = BtnViewFullReport;
        this.calendarDate = CalendarDate;
        // The parameter Toolbar1 is stored in the field named toolbar.
        this.toolbar = Toolbar1;
        this.yourRealAge = YourRealAge;
    }

    @NonNull
    public static ActivityRealageReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's XML layout params are not resolved, and the tree is
        // returned unattached.
        return (ActivityRealageReportBinding)ViewDataBinding.inflateInternal(inflater, com.syrira.realgreen.R.layout.activity_realage_report, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRealageReportBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates using the default component. Pass the real parent so the root's layout params
        // apply.
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRealageReportBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding class registered for
        // activity_realage_report.
        return (ActivityRealageReportBinding)ViewDataBinding.inflateInternal(inflater, com.syrira.realgreen.R.layout.activity_realage_report, root, attachToRoot, bindingComponent);
    }

    public static ActivityRealageReportBinding bind(@NonNull View view) {
        // Binds a tree that was inflated elsewhere instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRealageReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_realage_report, because the layout id decides which
        // binding is built.
        return (ActivityRealageReportBinding)bind(bindingComponent, view, com.syrira.realgreen.R.layout.activity_realage_report);
    }
}
