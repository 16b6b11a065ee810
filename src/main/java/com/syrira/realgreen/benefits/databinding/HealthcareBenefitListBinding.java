package com.syrira.realgreen.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class HealthcareBenefitListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView additionalTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView healthcareBenefits;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView healthcareTitle;

  protected HealthcareBenefitListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView additionalTitle, androidx.recyclerview.widget.RecyclerView healthcareBenefits, androidx.appcompat.widget.AppCompatTextView healthcareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalTitle = additionalTitle;
    this.healthcareBenefits = healthcareBenefits;
    this.healthcareTitle = healthcareTitle;
  }

  @NonNull
  public static HealthcareBenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthcareBenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthcareBenefitListBinding>inflateInternal(inflater, com.syrira.realgreen.benefits.R.layout.healthcare_benefit_list, root, attachToRoot, component);
  }

  @NonNull
  public static HealthcareBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthcareBenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HealthcareBenefitListBinding>inflateInternal(inflater, com.syrira.realgreen.benefits.R.layout.healthcare_benefit_list, null, false, component);
  }

  public static HealthcareBenefitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthcareBenefitListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthcareBenefitListBinding)bind(component, view, com.syrira.realgreen.benefits.R.layout.healthcare_benefit_list);
  }
}
