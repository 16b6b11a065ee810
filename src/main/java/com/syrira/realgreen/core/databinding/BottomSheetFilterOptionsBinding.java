package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the bottom_sheet_filter_options layout.
 */
public abstract class BottomSheetFilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button resultsButton;

  @NonNull
  public final TextView title;

  protected BottomSheetFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout optionsContainer, RadioGroup radioGroup, Button reset, Button resultsButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsContainer = optionsContainer;
    this.radioGroup = radioGroup;
    this.reset = reset;
    this.resultsButton = resultsButton;
    this.title = title;
  }

  @NonNull
  public static BottomSheetFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFilterOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFilterOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_options, null, false, component);
  }

  public static BottomSheetFilterOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilterOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetFilterOptionsBinding)bind(component, view, R.layout.bottom_sheet_filter_options);
  }
}
