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
 * Binding for R.layout.template_component_vertical_container_detail: the views the code reaches by field.
 */
public abstract class TemplateComponentVerticalContainerDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView theBackground;

  @NonNull
  public final android.widget.FrameLayout viewStack;

  protected TemplateComponentVerticalContainerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView theBackground,
      android.widget.FrameLayout viewStack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theBackground = theBackground;
    this.viewStack = viewStack;
  }

  @NonNull
  public static TemplateComponentVerticalContainerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentVerticalContainerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentVerticalContainerDetailBinding>inflateInternal(inflater, R.layout.template_component_vertical_container_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentVerticalContainerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentVerticalContainerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentVerticalContainerDetailBinding>inflateInternal(inflater, R.layout.template_component_vertical_container_detail, null, false, component);
  }

  public static TemplateComponentVerticalContainerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentVerticalContainerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentVerticalContainerDetailBinding)bind(component, view, R.layout.template_component_vertical_container_detail);
  }
}
