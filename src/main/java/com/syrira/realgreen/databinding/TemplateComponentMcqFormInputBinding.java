/*
 * Exposes the single input container of the form-input layout as a typed field. Static factories
 * produce the binding either by inflating R.layout.template_component_mcq_form_input or by binding
 * a view already inflated from it. The shorter overloads add the default DataBindingComponent and
 * delegate to the longer ones, so every path reaches the library with the same layout id and gets
 * the matching concrete binding.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class TemplateComponentMcqFormInputBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat inputLayout;

    /**
     * The one view passed in is kept in a final field, so the reference never changes after
     * construction.
     */
    protected TemplateComponentMcqFormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
    }
    @NonNull
    public static TemplateComponentMcqFormInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentMcqFormInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only shapes layout parameters and the inflated view stays
        // detached.
        return ViewDataBinding.<TemplateComponentMcqFormInputBinding>inflateInternal(inflater, R.layout.template_component_mcq_form_input, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateComponentMcqFormInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentMcqFormInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so XML root layout parameters are not applied and the caller
        // must attach the view.
        return ViewDataBinding.<TemplateComponentMcqFormInputBinding>inflateInternal(inflater, R.layout.template_component_mcq_form_input, null, false, component);
    }
    public static TemplateComponentMcqFormInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateComponentMcqFormInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the form-input layout for this binding type to be returned.
        return (TemplateComponentMcqFormInputBinding)bind(component, view, R.layout.template_component_mcq_form_input);
    }
}
