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
 * Binding for R.layout.activity_phr_cip_add: the views the code reaches by field.
 */
public abstract class ActivityPhrCipAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateTitle;

  @NonNull
  public final android.widget.TextView itemDate;

  protected ActivityPhrCipAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateTitle,
      android.widget.TextView itemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
    this.itemDate = itemDate;
  }

  @NonNull
  public static ActivityPhrCipAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrCipAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrCipAddBinding>inflateInternal(inflater, R.layout.activity_phr_cip_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrCipAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrCipAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrCipAddBinding>inflateInternal(inflater, R.layout.activity_phr_cip_add, null, false, component);
  }

  public static ActivityPhrCipAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrCipAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhrCipAddBinding)bind(component, view, R.layout.activity_phr_cip_add);
  }
}
