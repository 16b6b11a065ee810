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
 * Binding for R.layout.fragment_insight_wizard_report_page_text: the views the code reaches by field.
 */
public abstract class FragmentInsightWizardReportPageTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView iwReportText;

  protected FragmentInsightWizardReportPageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView iwReportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwReportText = iwReportText;
  }

  @NonNull
  public static FragmentInsightWizardReportPageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightWizardReportPageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsightWizardReportPageTextBinding>inflateInternal(inflater, R.layout.fragment_insight_wizard_report_page_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsightWizardReportPageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightWizardReportPageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsightWizardReportPageTextBinding>inflateInternal(inflater, R.layout.fragment_insight_wizard_report_page_text, null, false, component);
  }

  public static FragmentInsightWizardReportPageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsightWizardReportPageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInsightWizardReportPageTextBinding)bind(component, view, R.layout.fragment_insight_wizard_report_page_text);
  }
}
