/*
 * Base type for the left-icon one-line list item layout, exposing the included
 * OneLineListItemBinding as container and the leftIcon image view. Every static inflate or bind
 * entry point resolves to ViewDataBinding.inflateInternal or bind with layout
 * left_icon_one_line_list_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LeftIconOneLineListItemBinding extends ViewDataBinding {

    @NonNull
  public final OneLineListItemBinding container;
    @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftIcon;


    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete class passes 1 so that
     * container can be observed as local field 0.
     */
    protected LeftIconOneLineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, OneLineListItemBinding container, androidx.appcompat.widget.AppCompatImageView leftIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
    }

    @NonNull
    public static LeftIconOneLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeftIconOneLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<LeftIconOneLineListItemBinding>inflateInternal(inflater, com.syrira.realgreen.core.R.layout.left_icon_one_line_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LeftIconOneLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeftIconOneLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached and without parent-derived layout
        // parameters.
        return ViewDataBinding.<LeftIconOneLineListItemBinding>inflateInternal(inflater, com.syrira.realgreen.core.R.layout.left_icon_one_line_list_item, null, false, component);
    }

    public static LeftIconOneLineListItemBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftIconOneLineListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a left_icon_one_line_list_item layout.
        return (LeftIconOneLineListItemBinding)bind(component, view, com.syrira.realgreen.core.R.layout.left_icon_one_line_list_item);
    }
}
