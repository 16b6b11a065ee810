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
 * Binding for R.layout.fragment_check_box_question: the views the code reaches by field.
 */
public abstract class FragmentCheckBoxQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ratAnswersContainer;

  protected FragmentCheckBoxQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout ratAnswersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratAnswersContainer = ratAnswersContainer;
  }

  @NonNull
  public static FragmentCheckBoxQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckBoxQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckBoxQuestionBinding>inflateInternal(inflater, R.layout.fragment_check_box_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckBoxQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckBoxQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckBoxQuestionBinding>inflateInternal(inflater, R.layout.fragment_check_box_question, null, false, component);
  }

  public static FragmentCheckBoxQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckBoxQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckBoxQuestionBinding)bind(component, view, R.layout.fragment_check_box_question);
  }
}
