/*
 * Exposes the icon layout's root stack and its image view as typed fields. Static factories either
 * inflate R.layout.template_component_icon or attach to an existing view of it. The shorter
 * overloads forward to the longer ones with the default binding component, so the library call
 * always sees the same layout id and builds the matching concrete subclass.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class TemplateComponentIconBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout iconStack;
    @NonNull
    public final ImageView image;

    /**
     * The root stack and the image arrive already resolved, and the final fields keep those
     * references for the binding's lifetime.
     */
    protected TemplateComponentIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout iconStack, ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStack = iconStack;
        this.image = image;
    }
    @NonNull
    public static TemplateComponentIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false; with attachToRoot true, the inflated
        // stack is added to root.
        return ViewDataBinding.<TemplateComponentIconBinding>inflateInternal(inflater, R.layout.template_component_icon, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateComponentIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateComponentIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent, so the caller must add the root view to a hierarchy.
        return ViewDataBinding.<TemplateComponentIconBinding>inflateInternal(inflater, R.layout.template_component_icon, null, false, component);
    }
    public static TemplateComponentIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateComponentIconBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails to produce an icon binding unless the view is the root of that layout.
        return (TemplateComponentIconBinding)bind(component, view, R.layout.template_component_icon);
    }
}
