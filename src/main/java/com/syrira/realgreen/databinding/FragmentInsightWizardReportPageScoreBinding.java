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
 * Binding for R.layout.fragment_insight_wizard_report_page_score: the views the code reaches by field.
 */
public abstract class FragmentInsightWizardReportPageScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView iwReportDesc;

  @NonNull
  public final android.widget.TextView iwReportScoreDesc;

  @NonNull
  public final android.widget.TextView iwReportTitleSecondary;

  @NonNull
  public final com.syrira.realgreen.view.insightwizard.ScoreView iwReportValue;

  protected FragmentInsightWizardReportPageScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView iwReportDesc,
      android.widget.TextView iwReportScoreDesc,
      android.widget.TextView iwReportTitleSecondary,
      com.syrira.realgreen.view.insightwizard.ScoreView iwReportValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwReportDesc = iwReportDesc;
    this.iwReportScoreDesc = iwReportScoreDesc;
    this.iwReportTitleSecondary = iwReportTitleSecondary;
    this.iwReportValue = iwReportValue;
  }

  @NonNull
  public static FragmentInsightWizardReportPageScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightWizardReportPageScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsightWizardReportPageScoreBinding>inflateInternal(inflater, R.layout.fragment_insight_wizard_report_page_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsightWizardReportPageScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightWizardReportPageScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsightWizardReportPageScoreBinding>inflateInternal(inflater, R.layout.fragment_insight_wizard_report_page_score, null, false, component);
  }

  public static FragmentInsightWizardReportPageScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsightWizardReportPageScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInsightWizardReportPageScoreBinding)bind(component, view, R.layout.fragment_insight_wizard_report_page_score);
  }
}
