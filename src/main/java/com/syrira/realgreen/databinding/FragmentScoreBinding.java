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
 * Binding for R.layout.fragment_score: the views the code reaches by field.
 */
public abstract class FragmentScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView afterRatView;

  @NonNull
  public final android.widget.TextView dialogDescription;

  @NonNull
  public final android.widget.TextView dialogTitle;

  @NonNull
  public final android.widget.TextView dismissAction;

  @NonNull
  public final android.widget.TextView firstAction;

  @NonNull
  public final com.syrira.realgreen.host.you.YouHeaderView headerView;

  @NonNull
  public final com.syrira.realgreen.screen.realage.completion.RatLineView ratLine;

  @NonNull
  public final android.widget.TextView secondAction;

  @NonNull
  public final android.widget.TextView updateRealage;

  @NonNull
  public final android.widget.FrameLayout viewFullReport;

  protected FragmentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView afterRatView,
      android.widget.TextView dialogDescription,
      android.widget.TextView dialogTitle,
      android.widget.TextView dismissAction,
      android.widget.TextView firstAction,
      com.syrira.realgreen.host.you.YouHeaderView headerView,
      com.syrira.realgreen.screen.realage.completion.RatLineView ratLine,
      android.widget.TextView secondAction,
      android.widget.TextView updateRealage,
      android.widget.FrameLayout viewFullReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterRatView = afterRatView;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.dismissAction = dismissAction;
    this.firstAction = firstAction;
    this.headerView = headerView;
    this.ratLine = ratLine;
    this.secondAction = secondAction;
    this.updateRealage = updateRealage;
    this.viewFullReport = viewFullReport;
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, null, false, component);
  }

  public static FragmentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreBinding)bind(component, view, R.layout.fragment_score);
  }
}
