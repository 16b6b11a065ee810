/*
 * Exposes typed references to the two views of the relationship submission container layout: an
 * OrigamiRadioTextSelector and the LinearLayout that holds it. An instance comes either from
 * inflating the layout with an inflate overload or from wrapping an existing inflated view with
 * bind. The overloads without a binding component look up the default one and forward to the
 * deprecated overloads that take it explicitly. Those pass the layout id to the data binding
 * library, which creates the concrete subclass and supplies the located views to the protected
 * constructor.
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
import com.syrira.realgreen.origami.presentation.submission.component.radiotext.OrigamiRadioTextSelector;

@SuppressWarnings("unused")
public abstract class ViewSubmissionContainerRelationshipBinding extends ViewDataBinding {

    @NonNull
    public final OrigamiRadioTextSelector relationship;

    @NonNull
    public final LinearLayout submissionComponentContainer;

    protected ViewSubmissionContainerRelationshipBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull OrigamiRadioTextSelector relationship
        , @NonNull LinearLayout submissionComponentContainer
    ) {
        // localFieldCount tells the base class how many observable fields to track; the concrete
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.relationship = relationship;
        this.submissionComponentContainer = submissionComponentContainer;
    }

    @NonNull
    public static ViewSubmissionContainerRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; a non-null root also supplies
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerRelationshipBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_relationship, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the returned root to a
        // view hierarchy itself.
        return (ViewSubmissionContainerRelationshipBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_relationship, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerRelationshipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerRelationshipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerRelationshipBinding) bind(bindingComponent, view, R.layout.view_submission_container_relationship);
    }

}
