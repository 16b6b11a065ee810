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
 * Binding for R.layout.card_insight_wizard_report_grouped, whose views the code reaches through the root alone.
 */
public abstract class CardInsightWizardReportGroupedBinding extends ViewDataBinding {
  protected CardInsightWizardReportGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardInsightWizardReportGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInsightWizardReportGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInsightWizardReportGroupedBinding>inflateInternal(inflater, R.layout.card_insight_wizard_report_grouped, root, attachToRoot, component);
  }

  @NonNull
  public static CardInsightWizardReportGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInsightWizardReportGroupedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardInsightWizardReportGroupedBinding>inflateInternal(inflater, R.layout.card_insight_wizard_report_grouped, null, false, component);
  }

  public static CardInsightWizardReportGroupedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInsightWizardReportGroupedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardInsightWizardReportGroupedBinding)bind(component, view, R.layout.card_insight_wizard_report_grouped);
  }
}
