/*
 * Gives typed access to the views of the medication submission container layout: a ProgressBar and
 * a LinearLayout. Callers get an instance by inflating the layout through an inflate overload, or
 * by wrapping an already inflated view with bind. The overloads without a binding component fetch
 * the default one and forward to the deprecated overloads, which pass the layout id to the data
 * binding library. The library creates the concrete subclass and hands the located views to the
 * protected constructor, so the final fields are set once.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

@SuppressWarnings("unused")
public abstract class ViewSubmissionContainerMedicationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout submissionComponentContainer;

    @NonNull
    public final ProgressBar submissionProgressBar;

    protected ViewSubmissionContainerMedicationBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout submissionComponentContainer
        , @NonNull ProgressBar submissionProgressBar
    ) {
        // The base class uses localFieldCount to size its tracking of observable fields; the
        // concrete subclass passes 0, so nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.submissionComponentContainer = submissionComponentContainer;
        this.submissionProgressBar = submissionProgressBar;
    }

    @NonNull
    public static ViewSubmissionContainerMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; a non-null root also supplies
        // the layout parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerMedicationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_medication, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerMedicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root stays detached until
        // the caller adds it somewhere.
        return (ViewSubmissionContainerMedicationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_medication, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerMedicationBinding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from the medication container layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerMedicationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerMedicationBinding) bind(bindingComponent, view, R.layout.view_submission_container_medication);
    }

}
