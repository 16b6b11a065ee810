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
 * Binding for R.layout.head_phr_suggested, whose views the code reaches through the root alone.
 */
public abstract class HeadPhrSuggestedBinding extends ViewDataBinding {
  protected HeadPhrSuggestedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeadPhrSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadPhrSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadPhrSuggestedBinding>inflateInternal(inflater, R.layout.head_phr_suggested, root, attachToRoot, component);
  }

  @NonNull
  public static HeadPhrSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadPhrSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeadPhrSuggestedBinding>inflateInternal(inflater, R.layout.head_phr_suggested, null, false, component);
  }

  public static HeadPhrSuggestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadPhrSuggestedBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadPhrSuggestedBinding)bind(component, view, R.layout.head_phr_suggested);
  }
}
