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
 * Binding for R.layout.activity_template_mcq_modal: the views the code reaches by field.
 */
public abstract class ActivityTemplateMcqModalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bodyContainer;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding toolbar;

  protected ActivityTemplateMcqModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bodyContainer,
      com.syrira.realgreen.core.databinding.TofuToolbarRightTextBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTemplateMcqModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateMcqModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateMcqModalBinding>inflateInternal(inflater, R.layout.activity_template_mcq_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateMcqModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateMcqModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateMcqModalBinding>inflateInternal(inflater, R.layout.activity_template_mcq_modal, null, false, component);
  }

  public static ActivityTemplateMcqModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateMcqModalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateMcqModalBinding)bind(component, view, R.layout.activity_template_mcq_modal);
  }
}
