package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_conditional_binary_internal.
 */
public abstract class ViewConditionalBinaryInternalBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialRadioButton radioButtonOne;

  @NonNull
  public final MaterialRadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  protected ViewConditionalBinaryInternalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, MaterialRadioButton radioButtonOne, MaterialRadioButton radioButtonTwo, RadioGroup radioGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @NonNull
  public static ViewConditionalBinaryInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewConditionalBinaryInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalBinaryInternalBinding>inflateInternal(inflater, R.layout.view_conditional_binary_internal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConditionalBinaryInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewConditionalBinaryInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalBinaryInternalBinding>inflateInternal(inflater, R.layout.view_conditional_binary_internal, null, false, component);
  }

  @NonNull
  public static ViewConditionalBinaryInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewConditionalBinaryInternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConditionalBinaryInternalBinding)bind(component, view, R.layout.view_conditional_binary_internal);
  }
}
