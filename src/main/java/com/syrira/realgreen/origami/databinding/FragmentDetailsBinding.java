package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.details.chart.calendar.ChartCalendarView;
import com.syrira.realgreen.origami.presentation.details.chart.web.VegaWebView;
import com.syrira.realgreen.origami.presentation.details.history.view.MultiLevelRecyclerView;
import com.syrira.realgreen.origami.presentation.details.info.InfoBlockView;

/**
 * Binding for R.layout.fragment_details.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowLeft;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final ChartCalendarView chartCalendarView;

  @NonNull
  public final VegaWebView chartWebView;

  @NonNull
  public final MultiLevelRecyclerView historyContainerLayout;

  @NonNull
  public final InfoBlockView infoBlock;

  @NonNull
  public final TextView insightHeader;

  @NonNull
  public final TextView insightText;

  @NonNull
  public final TextView intervalText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarSpinnerBinding toolbar;

  @NonNull
  public final ProgressBar trackerDetailsProgressBar;

  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrowLeft, AppCompatImageView arrowRight, ChartCalendarView chartCalendarView, VegaWebView chartWebView, MultiLevelRecyclerView historyContainerLayout, InfoBlockView infoBlock, TextView insightHeader, TextView insightText, TextView intervalText, MaterialButton primaryButton, MaterialButton secondaryButton, TabLayout tabs, ToolbarSpinnerBinding toolbar, ProgressBar trackerDetailsProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.chartCalendarView = chartCalendarView;
    this.chartWebView = chartWebView;
    this.historyContainerLayout = historyContainerLayout;
    this.infoBlock = infoBlock;
    this.insightHeader = insightHeader;
    this.insightText = insightText;
    this.intervalText = intervalText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.trackerDetailsProgressBar = trackerDetailsProgressBar;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
