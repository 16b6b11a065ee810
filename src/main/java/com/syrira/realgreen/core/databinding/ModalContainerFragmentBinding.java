/*
 * Base type for the modal container fragment layout, exposing its modalContainer FrameLayout. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with layout
 * modal_container_fragment. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ModalContainerFragmentBinding extends ViewDataBinding {

    @NonNull
  public final android.widget.FrameLayout modalContainer;


    /**
     * _localFieldCount passes through to ViewDataBinding; the concrete class passes 0.
     */
    protected ModalContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout modalContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modalContainer = modalContainer;
    }

    @NonNull
    public static ModalContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModalContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ModalContainerFragmentBinding>inflateInternal(inflater, com.syrira.realgreen.core.R.layout.modal_container_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ModalContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModalContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is returned detached.
        return ViewDataBinding.<ModalContainerFragmentBinding>inflateInternal(inflater, com.syrira.realgreen.core.R.layout.modal_container_fragment, null, false, component);
    }

    public static ModalContainerFragmentBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModalContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a modal_container_fragment layout.
        return (ModalContainerFragmentBinding)bind(component, view, com.syrira.realgreen.core.R.layout.modal_container_fragment);
    }
}
