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
 * Binding for R.layout.action_bar_with_back_and_done, whose views the code reaches through the root alone.
 */
public abstract class ActionBarWithBackAndDoneBinding extends ViewDataBinding {
  protected ActionBarWithBackAndDoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActionBarWithBackAndDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarWithBackAndDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionBarWithBackAndDoneBinding>inflateInternal(inflater, R.layout.action_bar_with_back_and_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarWithBackAndDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarWithBackAndDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionBarWithBackAndDoneBinding>inflateInternal(inflater, R.layout.action_bar_with_back_and_done, null, false, component);
  }

  public static ActionBarWithBackAndDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarWithBackAndDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionBarWithBackAndDoneBinding)bind(component, view, R.layout.action_bar_with_back_and_done);
  }
}
