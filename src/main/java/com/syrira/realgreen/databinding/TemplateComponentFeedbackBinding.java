/*
 * Holds typed references to the four views of the feedback layout and offers factories that build
 * the binding in two ways: by inflating that layout, or by attaching to a view that is already
 * inflated. Every overload ends in one of two library calls that carry
 * R.layout.template_component_feedback, and the library uses that id to choose the concrete
 * subclass that looks up the views.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.R;

public abstract class TemplateComponentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final TextView text;

    /**
     * Subclasses pass views already found in the tree, and the fields are final, so they stay
     * fixed for the binding's lifetime.
     */
    protected TemplateComponentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, MaterialButton firstButton, MaterialButton secondButton
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.text = text;
    }
    @NonNull
    public static TemplateComponentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root; if it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<TemplateComponentFeedbackBinding>inflateInternal(inflater, R.layout.template_component_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateComponentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned view is detached and the layout
        // parameters on its XML root are not applied.
        return ViewDataBinding.<TemplateComponentFeedbackBinding>inflateInternal(inflater, R.layout.template_component_feedback, null, false, component);
    }
    public static TemplateComponentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateComponentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated feedback layout, since the layout id passed
        // here decides which binding the library builds.
        return (TemplateComponentFeedbackBinding)bind(component, view, R.layout.template_component_feedback);
    }
}
