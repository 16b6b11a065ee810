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
 * Binding for R.layout.template_component_cta: the views the code reaches by field.
 */
public abstract class TemplateComponentCtaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ctasStack;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimary;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryOutlined;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryOutlinedDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryText;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryTextDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondary;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryOutlined;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryOutlinedDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryText;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryTextDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimary;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryOutlined;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryOutlinedDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryText;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryTextDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondary;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryOutlined;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryOutlinedDense;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryText;

  @NonNull
  public final com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryTextDense;

  protected TemplateComponentCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout ctasStack,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimary,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryDense,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryOutlined,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryOutlinedDense,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryText,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonPrimaryTextDense,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondary,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryDense,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryOutlined,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryOutlinedDense,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryText,
      com.syrira.realgreen.view.TemplateCtaButton firstOptionButtonSecondaryTextDense,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimary,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryDense,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryOutlined,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryOutlinedDense,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryText,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonPrimaryTextDense,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondary,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryDense,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryOutlined,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryOutlinedDense,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryText,
      com.syrira.realgreen.view.TemplateCtaButton secondOptionButtonSecondaryTextDense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctasStack = ctasStack;
    this.firstOptionButtonPrimary = firstOptionButtonPrimary;
    this.firstOptionButtonPrimaryDense = firstOptionButtonPrimaryDense;
    this.firstOptionButtonPrimaryOutlined = firstOptionButtonPrimaryOutlined;
    this.firstOptionButtonPrimaryOutlinedDense = firstOptionButtonPrimaryOutlinedDense;
    this.firstOptionButtonPrimaryText = firstOptionButtonPrimaryText;
    this.firstOptionButtonPrimaryTextDense = firstOptionButtonPrimaryTextDense;
    this.firstOptionButtonSecondary = firstOptionButtonSecondary;
    this.firstOptionButtonSecondaryDense = firstOptionButtonSecondaryDense;
    this.firstOptionButtonSecondaryOutlined = firstOptionButtonSecondaryOutlined;
    this.firstOptionButtonSecondaryOutlinedDense = firstOptionButtonSecondaryOutlinedDense;
    this.firstOptionButtonSecondaryText = firstOptionButtonSecondaryText;
    this.firstOptionButtonSecondaryTextDense = firstOptionButtonSecondaryTextDense;
    this.secondOptionButtonPrimary = secondOptionButtonPrimary;
    this.secondOptionButtonPrimaryDense = secondOptionButtonPrimaryDense;
    this.secondOptionButtonPrimaryOutlined = secondOptionButtonPrimaryOutlined;
    this.secondOptionButtonPrimaryOutlinedDense = secondOptionButtonPrimaryOutlinedDense;
    this.secondOptionButtonPrimaryText = secondOptionButtonPrimaryText;
    this.secondOptionButtonPrimaryTextDense = secondOptionButtonPrimaryTextDense;
    this.secondOptionButtonSecondary = secondOptionButtonSecondary;
    this.secondOptionButtonSecondaryDense = secondOptionButtonSecondaryDense;
    this.secondOptionButtonSecondaryOutlined = secondOptionButtonSecondaryOutlined;
    this.secondOptionButtonSecondaryOutlinedDense = secondOptionButtonSecondaryOutlinedDense;
    this.secondOptionButtonSecondaryText = secondOptionButtonSecondaryText;
    this.secondOptionButtonSecondaryTextDense = secondOptionButtonSecondaryTextDense;
  }

  @NonNull
  public static TemplateComponentCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentCtaBinding>inflateInternal(inflater, R.layout.template_component_cta, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentCtaBinding>inflateInternal(inflater, R.layout.template_component_cta, null, false, component);
  }

  public static TemplateComponentCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentCtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentCtaBinding)bind(component, view, R.layout.template_component_cta);
  }
}
