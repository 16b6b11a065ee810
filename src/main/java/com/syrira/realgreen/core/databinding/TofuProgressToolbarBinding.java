package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the tofu_progress_toolbar layout.
 */
public abstract class TofuProgressToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView showPercentage;

  @NonNull
  public final TextView toolbarTextView;

  protected TofuProgressToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ProgressBar progressBar, TextView saveBtn, TextView showPercentage, TextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.showPercentage = showPercentage;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static TofuProgressToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuProgressToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TofuProgressToolbarBinding>inflateInternal(inflater, R.layout.tofu_progress_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TofuProgressToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TofuProgressToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TofuProgressToolbarBinding>inflateInternal(inflater, R.layout.tofu_progress_toolbar, null, false, component);
  }

  public static TofuProgressToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuProgressToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TofuProgressToolbarBinding)bind(component, view, R.layout.tofu_progress_toolbar);
  }
}
