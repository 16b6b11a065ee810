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
 * Binding for R.layout.activity_legal: the views the code reaches by field.
 */
public abstract class ActivityLegalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView items;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView items,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }

  public static ActivityLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLegalBinding)bind(component, view, R.layout.activity_legal);
  }
}
