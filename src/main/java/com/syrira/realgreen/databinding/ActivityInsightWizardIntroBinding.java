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
 * Binding for R.layout.activity_insight_wizard_intro: the views the code reaches by field.
 */
public abstract class ActivityInsightWizardIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonAction;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.view.View ivClose;

  protected ActivityInsightWizardIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonAction,
      android.widget.FrameLayout fragmentContainer,
      android.view.View ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityInsightWizardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsightWizardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsightWizardIntroBinding>inflateInternal(inflater, R.layout.activity_insight_wizard_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsightWizardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsightWizardIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsightWizardIntroBinding>inflateInternal(inflater, R.layout.activity_insight_wizard_intro, null, false, component);
  }

  public static ActivityInsightWizardIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsightWizardIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInsightWizardIntroBinding)bind(component, view, R.layout.activity_insight_wizard_intro);
  }
}
