/*
 * Exposes typed references to the steps submission container layout: an OrigamiTextView named
 * stepsCount inside a LinearLayout. An instance comes from one of the inflate overloads, or from
 * bind on an already inflated view. The overloads without a binding component take the default one
 * and forward to the deprecated overloads, which give the steps layout id to the data binding
 * library. The library creates the concrete subclass and supplies the located views to the
 * protected constructor, so the final fields are set once.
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
import com.syrira.realgreen.origami.presentation.submission.component.text.OrigamiTextView;

@SuppressWarnings("unused")
public abstract class ViewSubmissionContainerStepsBinding extends ViewDataBinding {

    @NonNull
    public final OrigamiTextView stepsCount;

    @NonNull
    public final LinearLayout submissionComponentContainer;

    protected ViewSubmissionContainerStepsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull OrigamiTextView stepsCount
        , @NonNull LinearLayout submissionComponentContainer
    ) {
        // localFieldCount sizes the base class's tracking of observable fields; the concrete
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.stepsCount = stepsCount;
        this.submissionComponentContainer = submissionComponentContainer;
    }

    @NonNull
    public static ViewSubmissionContainerStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the tree is added to root; a non-null root also supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerStepsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_steps, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Neither a parent nor attaching: the caller adds the returned root to a hierarchy itself.
        return (ViewSubmissionContainerStepsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_steps, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerStepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerStepsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerStepsBinding) bind(bindingComponent, view, R.layout.view_submission_container_steps);
    }

}
