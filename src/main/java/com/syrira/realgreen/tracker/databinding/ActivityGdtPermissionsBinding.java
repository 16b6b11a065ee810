package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for R.layout.activity_gdt_permissions.
 */
public abstract class ActivityGdtPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pagerIntroduction;

  protected ActivityGdtPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, CircleIndicator indicator, ViewPager pagerIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.indicator = indicator;
    this.pagerIntroduction = pagerIntroduction;
  }

  @NonNull
  public static ActivityGdtPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityGdtPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGdtPermissionsBinding>inflateInternal(inflater, R.layout.activity_gdt_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdtPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityGdtPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGdtPermissionsBinding>inflateInternal(inflater, R.layout.activity_gdt_permissions, null, false, component);
  }

  @NonNull
  public static ActivityGdtPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityGdtPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGdtPermissionsBinding)bind(component, view, R.layout.activity_gdt_permissions);
  }
}
