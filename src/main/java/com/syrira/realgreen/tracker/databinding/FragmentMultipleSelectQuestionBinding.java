package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.fragment_multiple_select_question.
 */
public abstract class FragmentMultipleSelectQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pickerContainer;

  protected FragmentMultipleSelectQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout pickerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerContainer = pickerContainer;
  }

  @NonNull
  public static FragmentMultipleSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMultipleSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleSelectQuestionBinding>inflateInternal(inflater, R.layout.fragment_multiple_select_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultipleSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMultipleSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleSelectQuestionBinding>inflateInternal(inflater, R.layout.fragment_multiple_select_question, null, false, component);
  }

  @NonNull
  public static FragmentMultipleSelectQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentMultipleSelectQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMultipleSelectQuestionBinding)bind(component, view, R.layout.fragment_multiple_select_question);
  }
}
