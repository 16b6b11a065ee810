package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.template_component_vertical_container: the views the code reaches by field.
 */
public abstract class TemplateComponentVerticalContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.core.view.ImageMaskHelperView backgroundView;

  @NonNull
  public final android.widget.FrameLayout menuContainer;

  @NonNull
  public final android.widget.FrameLayout viewContainer;

  @NonNull
  public final android.widget.FrameLayout viewStack;

  protected TemplateComponentVerticalContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.core.view.ImageMaskHelperView backgroundView,
      android.widget.FrameLayout menuContainer,
      android.widget.FrameLayout viewContainer,
      android.widget.FrameLayout viewStack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.menuContainer = menuContainer;
    this.viewContainer = viewContainer;
    this.viewStack = viewStack;
  }

  @NonNull
  public static TemplateComponentVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentVerticalContainerBinding>inflateInternal(inflater, R.layout.template_component_vertical_container, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentVerticalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentVerticalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentVerticalContainerBinding>inflateInternal(inflater, R.layout.template_component_vertical_container, null, false, component);
  }

  public static TemplateComponentVerticalContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentVerticalContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentVerticalContainerBinding)bind(component, view, R.layout.template_component_vertical_container);
  }
}
