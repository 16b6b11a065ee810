/*
 * Base type for the left-icon two-line list item layout, exposing the included
 * TwoLineListItemBinding as container and the leftIcon image view. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with layout
 * left_icon_two_line_list_item. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LeftIconTwoLineListItemBinding extends ViewDataBinding {

    @NonNull
  public final com.syrira.realgreen.core.databinding.TwoLineListItemBinding container;
    @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftIcon;


    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the concrete subclass passes 1 so
     * it can observe container.
     */
    protected LeftIconTwoLineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syrira.realgreen.core.databinding.TwoLineListItemBinding container, androidx.appcompat.widget.AppCompatImageView leftIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
    }

    @NonNull
    public static LeftIconTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeftIconTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<LeftIconTwoLineListItemBinding>inflateInternal(inflater, com.syrira.realgreen.core.R.layout.left_icon_two_line_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LeftIconTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeftIconTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the view comes back detached.
        return ViewDataBinding.<LeftIconTwoLineListItemBinding>inflateInternal(inflater, com.syrira.realgreen.core.R.layout.left_icon_two_line_list_item, null, false, component);
    }

    public static LeftIconTwoLineListItemBinding bind(@NonNull View view) {
        // Binds an already inflated view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftIconTwoLineListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a left_icon_two_line_list_item layout.
        return (LeftIconTwoLineListItemBinding)bind(component, view, com.syrira.realgreen.core.R.layout.left_icon_two_line_list_item);
    }
}
