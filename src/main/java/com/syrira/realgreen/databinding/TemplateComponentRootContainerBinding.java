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
 * Binding for R.layout.template_component_root_container: the views the code reaches by field.
 */
public abstract class TemplateComponentRootContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView theBackground;

  @NonNull
  public final com.syrira.realgreen.databinding.TemplateComponentVerticalContainerBinding verticalContainer;

  protected TemplateComponentRootContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView theBackground,
      com.syrira.realgreen.databinding.TemplateComponentVerticalContainerBinding verticalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theBackground = theBackground;
    this.verticalContainer = verticalContainer;
  }

  @NonNull
  public static TemplateComponentRootContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentRootContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentRootContainerBinding>inflateInternal(inflater, R.layout.template_component_root_container, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentRootContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentRootContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentRootContainerBinding>inflateInternal(inflater, R.layout.template_component_root_container, null, false, component);
  }

  public static TemplateComponentRootContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentRootContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentRootContainerBinding)bind(component, view, R.layout.template_component_root_container);
  }
}
