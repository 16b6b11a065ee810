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
 * Binding for R.layout.activity_appearance, whose views the code reaches through the root alone.
 */
public abstract class ActivityAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.core.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.RadioGroup items;

  protected ActivityAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.core.databinding.ToolbarBinding toolbar,
      android.widget.RadioGroup items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.items = items;
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, null, false, component);
  }

  public static ActivityAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppearanceBinding)bind(component, view, R.layout.activity_appearance);
  }
}
