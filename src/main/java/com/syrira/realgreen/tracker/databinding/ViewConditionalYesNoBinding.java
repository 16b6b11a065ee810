package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_conditional_yes_no.
 */
public abstract class ViewConditionalYesNoBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonNegative;

  @NonNull
  public final RadioButton radioButtonPositive;

  protected ViewConditionalYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButtonNegative, RadioButton radioButtonPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonNegative = radioButtonNegative;
    this.radioButtonPositive = radioButtonPositive;
  }

  @NonNull
  public static ViewConditionalYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewConditionalYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalYesNoBinding>inflateInternal(inflater, R.layout.view_conditional_yes_no, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConditionalYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewConditionalYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalYesNoBinding>inflateInternal(inflater, R.layout.view_conditional_yes_no, null, false, component);
  }

  @NonNull
  public static ViewConditionalYesNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewConditionalYesNoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConditionalYesNoBinding)bind(component, view, R.layout.view_conditional_yes_no);
  }
}
