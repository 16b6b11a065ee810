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
 * Binding for R.layout.insight_wizard_questionnaire: the views the code reaches by field.
 */
public abstract class InsightWizardQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.TextView cardTitle;

  @NonNull
  public final android.widget.LinearLayout scrollContainer;

  protected InsightWizardQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button actionButton,
      android.widget.TextView cardTitle,
      android.widget.LinearLayout scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardTitle = cardTitle;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public static InsightWizardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsightWizardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsightWizardQuestionnaireBinding>inflateInternal(inflater, R.layout.insight_wizard_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static InsightWizardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsightWizardQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InsightWizardQuestionnaireBinding>inflateInternal(inflater, R.layout.insight_wizard_questionnaire, null, false, component);
  }

  public static InsightWizardQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightWizardQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    return (InsightWizardQuestionnaireBinding)bind(component, view, R.layout.insight_wizard_questionnaire);
  }
}
