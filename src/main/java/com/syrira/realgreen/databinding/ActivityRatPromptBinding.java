/*
 * Holds typed view fields for the activity_rat_prompt layout, along with static entry points that
 * either inflate that layout or attach to a view tree that already exists. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this same layout resource. The
 * overloads without a component argument supply DataBindingUtil's default component. Each field is
 * final and is set once by the protected constructor, which subclasses call with views they have
 * already looked up and cast.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityRatPromptBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.google.android.material.button.MaterialButton takeLater;
    @NonNull
    public final com.google.android.material.button.MaterialButton takeNow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass will track. The
     * six views must arrive in this parameter order, which here matches the field order.
     */
    protected ActivityRatPromptBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView BackgroundImage, androidx.constraintlayout.widget.ConstraintLayout LoginLayout
        , android.widget.ScrollView ScrollView, com.google.android.material.button.MaterialButton TakeLater
        , com.google.android.material.button.MaterialButton TakeNow, androidx.appcompat.widget.AppCompatTextView Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = BackgroundImage;
        this.loginLayout = LoginLayout;
        this.scrollView = ScrollView;
        this.takeLater = TakeLater;
        this.takeNow = TakeNow;
        this.title = Title;
    }

    @NonNull
    public static ActivityRatPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form: inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRatPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the parent is null and attachToRoot is false, the layout params of the root in
        // the XML are not resolved against any parent.
        return (ActivityRatPromptBinding)ViewDataBinding.inflateInternal(inflater, com.syrira.realgreen.R.layout.activity_rat_prompt, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRatPromptBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates using the default component. Pass the real parent here so that the root's
        // layout params are applied.
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRatPromptBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // The result is cast to this abstract type; inflateInternal creates the concrete binding
        // for the layout id.
        return (ActivityRatPromptBinding)ViewDataBinding.inflateInternal(inflater, com.syrira.realgreen.R.layout.activity_rat_prompt, root, attachToRoot, bindingComponent);
    }

    public static ActivityRatPromptBinding bind(@NonNull View view) {
        // Attaches to a view tree that was inflated elsewhere rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRatPromptBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_rat_prompt. The layout id is passed so the matching
        // implementation is built.
        return (ActivityRatPromptBinding)bind(bindingComponent, view, com.syrira.realgreen.R.layout.activity_rat_prompt);
    }
}
