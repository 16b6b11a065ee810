package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.activity_insight_wizard_report: the views the code reaches by field.
 */
public abstract class ActivityInsightWizardReportBinding extends ViewDataBinding {
  @NonNull
  public final me.relex.circleindicator.CircleIndicator iwReportPageIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager iwReportPager;

  @NonNull
  public final androidx.core.widget.NestedScrollView iwReportScrollView;

  @Bindable
  protected Object mHeader;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding header;

  protected ActivityInsightWizardReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.relex.circleindicator.CircleIndicator iwReportPageIndicator,
      androidx.viewpager.widget.ViewPager iwReportPager,
      androidx.core.widget.NestedScrollView iwReportScrollView,
      com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwReportPageIndicator = iwReportPageIndicator;
    this.iwReportPager = iwReportPager;
    this.iwReportScrollView = iwReportScrollView;
    this.header = header;
  }

  public abstract void setHeader(@Nullable Object header);

  @Nullable
  public Object getHeader() {
    return mHeader;
  }

  @NonNull
  public static ActivityInsightWizardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsightWizardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsightWizardReportBinding>inflateInternal(inflater, R.layout.activity_insight_wizard_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsightWizardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsightWizardReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsightWizardReportBinding>inflateInternal(inflater, R.layout.activity_insight_wizard_report, null, false, component);
  }

  public static ActivityInsightWizardReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsightWizardReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInsightWizardReportBinding)bind(component, view, R.layout.activity_insight_wizard_report);
  }
}
