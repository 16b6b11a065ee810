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
 * Binding for R.layout.activity_template_detailed_view: the views the code reaches by field.
 */
public abstract class ActivityTemplateDetailedViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bodyContainer;

  @NonNull
  public final android.widget.FrameLayout footerContainer;

  @NonNull
  public final android.widget.Button gotoThcSeeAll;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivityTemplateDetailedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bodyContainer,
      android.widget.FrameLayout footerContainer,
      android.widget.Button gotoThcSeeAll,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.gotoThcSeeAll = gotoThcSeeAll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTemplateDetailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateDetailedViewBinding>inflateInternal(inflater, R.layout.activity_template_detailed_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateDetailedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateDetailedViewBinding>inflateInternal(inflater, R.layout.activity_template_detailed_view, null, false, component);
  }

  public static ActivityTemplateDetailedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateDetailedViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateDetailedViewBinding)bind(component, view, R.layout.activity_template_detailed_view);
  }
}
