package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.conditional.view.numeric.NumericConditionalView;

/**
 * Binding for R.layout.view_conditional_numeric.
 */
public abstract class ViewConditionalNumericBinding extends ViewDataBinding {
  @NonNull
  public final NumericConditionalView numericConditionalView;

  protected ViewConditionalNumericBinding(Object _bindingComponent, View _root, int _localFieldCount, NumericConditionalView numericConditionalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numericConditionalView = numericConditionalView;
  }

  @NonNull
  public static ViewConditionalNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewConditionalNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalNumericBinding>inflateInternal(inflater, R.layout.view_conditional_numeric, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConditionalNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewConditionalNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalNumericBinding>inflateInternal(inflater, R.layout.view_conditional_numeric, null, false, component);
  }

  @NonNull
  public static ViewConditionalNumericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewConditionalNumericBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConditionalNumericBinding)bind(component, view, R.layout.view_conditional_numeric);
  }
}
