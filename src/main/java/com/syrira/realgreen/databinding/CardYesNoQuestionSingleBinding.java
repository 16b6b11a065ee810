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
 * Binding for R.layout.card_yes_no_question_single, whose views the code reaches through the root alone.
 */
public abstract class CardYesNoQuestionSingleBinding extends ViewDataBinding {
  protected CardYesNoQuestionSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardYesNoQuestionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardYesNoQuestionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardYesNoQuestionSingleBinding>inflateInternal(inflater, R.layout.card_yes_no_question_single, root, attachToRoot, component);
  }

  @NonNull
  public static CardYesNoQuestionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardYesNoQuestionSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardYesNoQuestionSingleBinding>inflateInternal(inflater, R.layout.card_yes_no_question_single, null, false, component);
  }

  public static CardYesNoQuestionSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardYesNoQuestionSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardYesNoQuestionSingleBinding)bind(component, view, R.layout.card_yes_no_question_single);
  }
}
