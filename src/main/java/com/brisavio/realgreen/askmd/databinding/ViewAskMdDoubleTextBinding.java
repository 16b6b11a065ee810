package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;

/**
 * Binding for the view_ask_md_double_text layout; the code reads none of its views.
 */
public abstract class ViewAskMdDoubleTextBinding extends ViewDataBinding {
  protected ViewAskMdDoubleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAskMdDoubleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdDoubleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdDoubleTextBinding>inflateInternal(inflater, R.layout.view_ask_md_double_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdDoubleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdDoubleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdDoubleTextBinding>inflateInternal(inflater, R.layout.view_ask_md_double_text, null, false, component);
  }

  public static ViewAskMdDoubleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdDoubleTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAskMdDoubleTextBinding)bind(component, view, R.layout.view_ask_md_double_text);
  }
}
