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
 * Binding for R.layout.fragment_rat_question: the views the code reaches by field.
 */
public abstract class FragmentRatQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView questionText;

  @NonNull
  public final android.widget.LinearLayout answersContainer;

  protected FragmentRatQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView questionText,
      android.widget.LinearLayout answersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.answersContainer = answersContainer;
  }

  @NonNull
  public static FragmentRatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatQuestionBinding>inflateInternal(inflater, R.layout.fragment_rat_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatQuestionBinding>inflateInternal(inflater, R.layout.fragment_rat_question, null, false, component);
  }

  public static FragmentRatQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRatQuestionBinding)bind(component, view, R.layout.fragment_rat_question);
  }
}
