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
 * Binding for R.layout.template_component_menu_icons: the views the code reaches by field.
 */
public abstract class TemplateComponentMenuIconsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView pin;

  @NonNull
  public final android.widget.FrameLayout pinContainer;

  @NonNull
  public final android.widget.FrameLayout refreshContainer;

  @NonNull
  public final android.widget.ImageView refreshImageView;

  @NonNull
  public final android.widget.LinearLayout shareLayout;

  @NonNull
  public final android.widget.FrameLayout showModalContainer;

  @NonNull
  public final android.widget.ImageView showModalImageView;

  protected TemplateComponentMenuIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView pin,
      android.widget.FrameLayout pinContainer,
      android.widget.FrameLayout refreshContainer,
      android.widget.ImageView refreshImageView,
      android.widget.LinearLayout shareLayout,
      android.widget.FrameLayout showModalContainer,
      android.widget.ImageView showModalImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pin = pin;
    this.pinContainer = pinContainer;
    this.refreshContainer = refreshContainer;
    this.refreshImageView = refreshImageView;
    this.shareLayout = shareLayout;
    this.showModalContainer = showModalContainer;
    this.showModalImageView = showModalImageView;
  }

  @NonNull
  public static TemplateComponentMenuIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentMenuIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentMenuIconsBinding>inflateInternal(inflater, R.layout.template_component_menu_icons, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentMenuIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentMenuIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentMenuIconsBinding>inflateInternal(inflater, R.layout.template_component_menu_icons, null, false, component);
  }

  public static TemplateComponentMenuIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentMenuIconsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentMenuIconsBinding)bind(component, view, R.layout.template_component_menu_icons);
  }
}
