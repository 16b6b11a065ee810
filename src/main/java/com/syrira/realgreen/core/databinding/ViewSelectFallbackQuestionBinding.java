package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the view_select_fallback_question layout.
 */
public abstract class ViewSelectFallbackQuestionBinding extends ViewDataBinding {
  protected ViewSelectFallbackQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSelectFallbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectFallbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectFallbackQuestionBinding>inflateInternal(inflater, R.layout.view_select_fallback_question, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectFallbackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectFallbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSelectFallbackQuestionBinding>inflateInternal(inflater, R.layout.view_select_fallback_question, null, false, component);
  }

  public static ViewSelectFallbackQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectFallbackQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSelectFallbackQuestionBinding)bind(component, view, R.layout.view_select_fallback_question);
  }
}
