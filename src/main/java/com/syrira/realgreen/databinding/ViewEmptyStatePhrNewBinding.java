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
 * Binding for R.layout.view_empty_state_phr_new, whose views the code reaches through the root alone.
 */
public abstract class ViewEmptyStatePhrNewBinding extends ViewDataBinding {
  protected ViewEmptyStatePhrNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewEmptyStatePhrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyStatePhrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyStatePhrNewBinding>inflateInternal(inflater, R.layout.view_empty_state_phr_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyStatePhrNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyStatePhrNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyStatePhrNewBinding>inflateInternal(inflater, R.layout.view_empty_state_phr_new, null, false, component);
  }

  public static ViewEmptyStatePhrNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyStatePhrNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEmptyStatePhrNewBinding)bind(component, view, R.layout.view_empty_state_phr_new);
  }
}
