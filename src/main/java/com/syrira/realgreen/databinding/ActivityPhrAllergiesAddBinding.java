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
 * Binding for R.layout.activity_phr_allergies_add: the views the code reaches by field.
 */
public abstract class ActivityPhrAllergiesAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView itemSeverity;

  @NonNull
  public final android.widget.FrameLayout severityContainer;

  protected ActivityPhrAllergiesAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView itemSeverity,
      android.widget.FrameLayout severityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemSeverity = itemSeverity;
    this.severityContainer = severityContainer;
  }

  @NonNull
  public static ActivityPhrAllergiesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrAllergiesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrAllergiesAddBinding>inflateInternal(inflater, R.layout.activity_phr_allergies_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrAllergiesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrAllergiesAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrAllergiesAddBinding>inflateInternal(inflater, R.layout.activity_phr_allergies_add, null, false, component);
  }

  public static ActivityPhrAllergiesAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrAllergiesAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhrAllergiesAddBinding)bind(component, view, R.layout.activity_phr_allergies_add);
  }
}
