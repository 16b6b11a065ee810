/*
 * Gives typed access to the smoke submission container layout: an OrigamiDropdown named
 * smokeCigarettes inside a LinearLayout. Callers inflate the layout through an inflate overload,
 * or wrap an existing inflated view with bind. The overloads without a binding component use the
 * default one and forward to the deprecated overloads, which pass the smoke layout id to the data
 * binding library. The library creates the concrete subclass and hands the located views to the
 * protected constructor.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown;

@SuppressWarnings("unused")
public abstract class ViewSubmissionContainerSmokeBinding extends ViewDataBinding {

    @NonNull
    public final OrigamiDropdown smokeCigarettes;

    @NonNull
    public final LinearLayout submissionComponentContainer;

    protected ViewSubmissionContainerSmokeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull OrigamiDropdown smokeCigarettes
        , @NonNull LinearLayout submissionComponentContainer
    ) {
        // The concrete subclass passes 0 here, so the base class tracks no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.smokeCigarettes = smokeCigarettes;
        this.submissionComponentContainer = submissionComponentContainer;
    }

    @NonNull
    public static ViewSubmissionContainerSmokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; a non-null root also supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerSmokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerSmokeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_smoke, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerSmokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerSmokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach: the root is returned detached, without parent-derived layout
        // parameters.
        return (ViewSubmissionContainerSmokeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_smoke, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerSmokeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the smoke container layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerSmokeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerSmokeBinding) bind(bindingComponent, view, R.layout.view_submission_container_smoke);
    }

}
