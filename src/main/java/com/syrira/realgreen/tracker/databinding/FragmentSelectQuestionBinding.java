package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.view.TofuNumberPicker;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.fragment_select_question.
 */
public abstract class FragmentSelectQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TofuNumberPicker pickerUi;

  @NonNull
  public final TextView unitLabel;

  protected FragmentSelectQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TofuNumberPicker pickerUi, TextView unitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerUi = pickerUi;
    this.unitLabel = unitLabel;
  }

  @NonNull
  public static FragmentSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectQuestionBinding>inflateInternal(inflater, R.layout.fragment_select_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectQuestionBinding>inflateInternal(inflater, R.layout.fragment_select_question, null, false, component);
  }

  @NonNull
  public static FragmentSelectQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentSelectQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectQuestionBinding)bind(component, view, R.layout.fragment_select_question);
  }
}
