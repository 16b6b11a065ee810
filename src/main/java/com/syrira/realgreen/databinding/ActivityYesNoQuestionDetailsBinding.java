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
 * Binding for R.layout.activity_yes_no_question_details: the views the code reaches by field.
 */
public abstract class ActivityYesNoQuestionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivityYesNoQuestionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityYesNoQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYesNoQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYesNoQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_yes_no_question_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYesNoQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYesNoQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYesNoQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_yes_no_question_details, null, false, component);
  }

  public static ActivityYesNoQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYesNoQuestionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYesNoQuestionDetailsBinding)bind(component, view, R.layout.activity_yes_no_question_details);
  }
}
