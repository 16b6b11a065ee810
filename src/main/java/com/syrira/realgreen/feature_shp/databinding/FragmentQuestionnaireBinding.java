package com.syrira.realgreen.feature_shp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout answerContainer;

  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton nextButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView questionTextView;

  @NonNull
  public final com.syrira.realgreen.core.widgets.header.ProgressBarToolBar toolbar;

  protected FragmentQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout answerContainer, android.widget.ProgressBar loadingIndicator, androidx.appcompat.widget.AppCompatButton nextButton, androidx.appcompat.widget.AppCompatTextView questionTextView, com.syrira.realgreen.core.widgets.header.ProgressBarToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.loadingIndicator = loadingIndicator;
    this.nextButton = nextButton;
    this.questionTextView = questionTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionnaireBinding>inflateInternal(inflater, com.syrira.realgreen.feature_shp.R.layout.fragment_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionnaireBinding>inflateInternal(inflater, com.syrira.realgreen.feature_shp.R.layout.fragment_questionnaire, null, false, component);
  }

  public static FragmentQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionnaireBinding)bind(component, view, com.syrira.realgreen.feature_shp.R.layout.fragment_questionnaire);
  }
}
