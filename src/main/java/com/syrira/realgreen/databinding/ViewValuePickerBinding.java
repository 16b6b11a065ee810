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
 * Binding for R.layout.view_value_picker: the views the code reaches by field.
 */
public abstract class ViewValuePickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pickerTitle;

  @NonNull
  public final android.widget.SeekBar seekBar;

  protected ViewValuePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView pickerTitle,
      android.widget.SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerTitle = pickerTitle;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ViewValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewValuePickerBinding>inflateInternal(inflater, R.layout.view_value_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewValuePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewValuePickerBinding>inflateInternal(inflater, R.layout.view_value_picker, null, false, component);
  }

  public static ViewValuePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewValuePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewValuePickerBinding)bind(component, view, R.layout.view_value_picker);
  }
}
