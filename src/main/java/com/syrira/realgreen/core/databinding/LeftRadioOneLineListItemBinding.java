/*
 * Base type for the left-radio one-line list item layout, exposing the included
 * OneLineListItemBinding as container and a MaterialRadioButton as leftRadio. The static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or bind with layout
 * left_radio_one_line_list_item. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LeftRadioOneLineListItemBinding extends ViewDataBinding {

    @NonNull
  public final OneLineListItemBinding container;
    @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton leftRadio;


    /**
     * The local field count passes straight to ViewDataBinding; the subclass uses 1 to observe
     * container.
     */
    protected LeftRadioOneLineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, OneLineListItemBinding container, com.google.android.material.radiobutton.MaterialRadioButton leftRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftRadio = leftRadio;
    }

    @NonNull
    public static LeftRadioOneLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeftRadioOneLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true makes root the parent; false uses root only for layout parameters.
        return ViewDataBinding.<LeftRadioOneLineListItemBinding>inflateInternal(inflater, com.syrira.realgreen.core.R.layout.left_radio_one_line_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LeftRadioOneLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeftRadioOneLineListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the inflated view is returned unattached.
        return ViewDataBinding.<LeftRadioOneLineListItemBinding>inflateInternal(inflater, com.syrira.realgreen.core.R.layout.left_radio_one_line_list_item, null, false, component);
    }

    public static LeftRadioOneLineListItemBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftRadioOneLineListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a left_radio_one_line_list_item layout.
        return (LeftRadioOneLineListItemBinding)bind(component, view, com.syrira.realgreen.core.R.layout.left_radio_one_line_list_item);
    }
}
