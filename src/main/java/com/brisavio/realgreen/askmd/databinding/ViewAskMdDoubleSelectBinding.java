package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.view.SpinnerAnswerView;

/**
 * Binding for the view_ask_md_double_select layout.
 */
public abstract class ViewAskMdDoubleSelectBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerAnswerView secondarySpinner;

  @NonNull
  public final SpinnerAnswerView spinner;

  protected ViewAskMdDoubleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinnerAnswerView secondarySpinner, SpinnerAnswerView spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondarySpinner = secondarySpinner;
    this.spinner = spinner;
  }

  @NonNull
  public static ViewAskMdDoubleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdDoubleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdDoubleSelectBinding>inflateInternal(inflater, R.layout.view_ask_md_double_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdDoubleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdDoubleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdDoubleSelectBinding>inflateInternal(inflater, R.layout.view_ask_md_double_select, null, false, component);
  }

  public static ViewAskMdDoubleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdDoubleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAskMdDoubleSelectBinding)bind(component, view, R.layout.view_ask_md_double_select);
  }
}
