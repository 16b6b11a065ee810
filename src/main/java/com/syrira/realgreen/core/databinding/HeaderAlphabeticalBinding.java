package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the header_alphabetical layout.
 */
public abstract class HeaderAlphabeticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView letterTextView;

  protected HeaderAlphabeticalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView letterTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterTextView = letterTextView;
  }

  @NonNull
  public static HeaderAlphabeticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAlphabeticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAlphabeticalBinding>inflateInternal(inflater, R.layout.header_alphabetical, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAlphabeticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAlphabeticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderAlphabeticalBinding>inflateInternal(inflater, R.layout.header_alphabetical, null, false, component);
  }

  public static HeaderAlphabeticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAlphabeticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAlphabeticalBinding)bind(component, view, R.layout.header_alphabetical);
  }
}
