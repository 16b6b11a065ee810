package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the view_filter_radio_button layout.
 */
public abstract class ViewFilterRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  protected ViewFilterRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static ViewFilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilterRadioButtonBinding>inflateInternal(inflater, R.layout.view_filter_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilterRadioButtonBinding>inflateInternal(inflater, R.layout.view_filter_radio_button, null, false, component);
  }

  public static ViewFilterRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFilterRadioButtonBinding)bind(component, view, R.layout.view_filter_radio_button);
  }
}
