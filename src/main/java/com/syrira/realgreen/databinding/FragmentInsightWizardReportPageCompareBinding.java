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
 * Binding for R.layout.fragment_insight_wizard_report_page_compare: the views the code reaches by field.
 */
public abstract class FragmentInsightWizardReportPageCompareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView iwReportRefValue;

  @NonNull
  public final android.widget.TextView iwReportTitleSecondary;

  @NonNull
  public final android.widget.TextView iwReportValue;

  @NonNull
  public final android.widget.TextView iwReportValueDesc;

  protected FragmentInsightWizardReportPageCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView iwReportRefValue,
      android.widget.TextView iwReportTitleSecondary,
      android.widget.TextView iwReportValue,
      android.widget.TextView iwReportValueDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwReportRefValue = iwReportRefValue;
    this.iwReportTitleSecondary = iwReportTitleSecondary;
    this.iwReportValue = iwReportValue;
    this.iwReportValueDesc = iwReportValueDesc;
  }

  @NonNull
  public static FragmentInsightWizardReportPageCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightWizardReportPageCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsightWizardReportPageCompareBinding>inflateInternal(inflater, R.layout.fragment_insight_wizard_report_page_compare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsightWizardReportPageCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightWizardReportPageCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsightWizardReportPageCompareBinding>inflateInternal(inflater, R.layout.fragment_insight_wizard_report_page_compare, null, false, component);
  }

  public static FragmentInsightWizardReportPageCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsightWizardReportPageCompareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInsightWizardReportPageCompareBinding)bind(component, view, R.layout.fragment_insight_wizard_report_page_compare);
  }
}
