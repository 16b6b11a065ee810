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
 * Binding for R.layout.card_insight_wizard_report: the views the code reaches by field.
 */
public abstract class CardInsightWizardReportBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View iwReportClickableContent;

  @NonNull
  public final com.syrira.realgreen.view.insightwizard.ScoreView iwReportItemScore;

  @NonNull
  public final android.widget.TextView iwReportItemScoreDesc;

  @NonNull
  public final com.syrira.realgreen.view.insightwizard.SummaryVSView iwReportItemSummary;

  protected CardInsightWizardReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View iwReportClickableContent,
      com.syrira.realgreen.view.insightwizard.ScoreView iwReportItemScore,
      android.widget.TextView iwReportItemScoreDesc,
      com.syrira.realgreen.view.insightwizard.SummaryVSView iwReportItemSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwReportClickableContent = iwReportClickableContent;
    this.iwReportItemScore = iwReportItemScore;
    this.iwReportItemScoreDesc = iwReportItemScoreDesc;
    this.iwReportItemSummary = iwReportItemSummary;
  }

  @NonNull
  public static CardInsightWizardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInsightWizardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInsightWizardReportBinding>inflateInternal(inflater, R.layout.card_insight_wizard_report, root, attachToRoot, component);
  }

  @NonNull
  public static CardInsightWizardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInsightWizardReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardInsightWizardReportBinding>inflateInternal(inflater, R.layout.card_insight_wizard_report, null, false, component);
  }

  public static CardInsightWizardReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInsightWizardReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardInsightWizardReportBinding)bind(component, view, R.layout.card_insight_wizard_report);
  }
}
