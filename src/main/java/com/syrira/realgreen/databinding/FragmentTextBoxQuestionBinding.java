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
 * Binding for R.layout.fragment_text_box_question: the views the code reaches by field.
 */
public abstract class FragmentTextBoxQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView inputAnswer;

  @NonNull
  public final android.widget.TextView inputAnswerLayout;

  protected FragmentTextBoxQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AutoCompleteTextView inputAnswer,
      android.widget.TextView inputAnswerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAnswer = inputAnswer;
    this.inputAnswerLayout = inputAnswerLayout;
  }

  @NonNull
  public static FragmentTextBoxQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextBoxQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextBoxQuestionBinding>inflateInternal(inflater, R.layout.fragment_text_box_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextBoxQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextBoxQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextBoxQuestionBinding>inflateInternal(inflater, R.layout.fragment_text_box_question, null, false, component);
  }

  public static FragmentTextBoxQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextBoxQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextBoxQuestionBinding)bind(component, view, R.layout.fragment_text_box_question);
  }
}
