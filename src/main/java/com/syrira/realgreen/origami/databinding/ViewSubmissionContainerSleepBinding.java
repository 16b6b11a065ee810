/*
 * Provides typed references to the views of the sleep submission container layout: bedTime and
 * riseTime as OrigamiDateTimePicker, an OrigamiRadioImageSelector, an OrigamiNegativeButton, six
 * ImageView fields and the LinearLayout that holds them. An instance is obtained by inflating the
 * layout with one of the inflate overloads, or by wrapping an already inflated view with bind. The
 * overloads without a binding component fetch the default one and delegate to the deprecated
 * overloads, which hand the sleep layout id to the data binding library. The library builds the
 * concrete subclass and passes each located view to the protected constructor, after which the
 * final fields never change.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.datetimepicker.OrigamiDateTimePicker;
import com.syrira.realgreen.origami.presentation.submission.component.negativebutton.OrigamiNegativeButton;
import com.syrira.realgreen.origami.presentation.submission.component.radioimage.OrigamiRadioImageSelector;

@SuppressWarnings("unused")
public abstract class ViewSubmissionContainerSleepBinding extends ViewDataBinding {

    @NonNull
    public final OrigamiDateTimePicker bedTime;

    @NonNull
    public final OrigamiNegativeButton notSleeping;

    @NonNull
    public final OrigamiDateTimePicker riseTime;

    @NonNull
    public final OrigamiRadioImageSelector sleepQuality;

    @NonNull
    public final ImageView spliteView1;

    @NonNull
    public final ImageView spliteView2;

    @NonNull
    public final ImageView spliteView3;

    @NonNull
    public final ImageView spliteView4;

    @NonNull
    public final ImageView spliteView5;

    @NonNull
    public final ImageView spliteView6;

    @NonNull
    public final LinearLayout submissionComponentContainer;

    protected ViewSubmissionContainerSleepBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull OrigamiDateTimePicker bedTime
        , @NonNull OrigamiNegativeButton notSleeping
        , @NonNull OrigamiDateTimePicker riseTime
        , @NonNull OrigamiRadioImageSelector sleepQuality
        , @NonNull ImageView spliteView1
        , @NonNull ImageView spliteView2
        , @NonNull ImageView spliteView3
        , @NonNull ImageView spliteView4
        , @NonNull ImageView spliteView5
        , @NonNull ImageView spliteView6
        , @NonNull LinearLayout submissionComponentContainer
    ) {
        // Arguments arrive in the order declared here, and the concrete subclass must follow it
        // when passing views from its binding array; swapping two same-typed pickers or ImageView
        // arguments would still compile but bind the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.bedTime = bedTime;
        this.notSleeping = notSleeping;
        this.riseTime = riseTime;
        this.sleepQuality = sleepQuality;
        this.spliteView1 = spliteView1;
        this.spliteView2 = spliteView2;
        this.spliteView3 = spliteView3;
        this.spliteView4 = spliteView4;
        this.spliteView5 = spliteView5;
        this.spliteView6 = spliteView6;
        this.submissionComponentContainer = submissionComponentContainer;
    }

    @NonNull
    public static ViewSubmissionContainerSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; a non-null root also provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerSleepBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_sleep, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerSleepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root stays detached until the caller adds it.
        return (ViewSubmissionContainerSleepBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_submission_container_sleep, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSubmissionContainerSleepBinding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from the sleep container layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSubmissionContainerSleepBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSubmissionContainerSleepBinding) bind(bindingComponent, view, R.layout.view_submission_container_sleep);
    }

}
