package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.template_component_tag: the views the code reaches by field.
 */
public abstract class TemplateComponentTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.FrameLayout menuContainer;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.view.View tagStack;

  protected TemplateComponentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      android.widget.ImageView icon,
      android.widget.FrameLayout menuContainer,
      android.widget.TextView subtitle,
      android.view.View tagStack,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.menuContainer = menuContainer;
    this.subtitle = subtitle;
    this.tagStack = tagStack;
  }

  @NonNull
  public static TemplateComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentTagBinding>inflateInternal(inflater, R.layout.template_component_tag, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentTagBinding>inflateInternal(inflater, R.layout.template_component_tag, null, false, component);
  }

  public static TemplateComponentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentTagBinding)bind(component, view, R.layout.template_component_tag);
  }
}
