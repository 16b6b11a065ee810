package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.ToolbarBinding;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the activity_profile_insurance_plan layout.
 */
public abstract class ActivityProfileInsurancePlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout insurancePlansRow;

  @NonNull
  public final TextView insurancePlansTitle;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityProfileInsurancePlanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout insurancePlansRow, TextView insurancePlansTitle, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insurancePlansRow = insurancePlansRow;
    this.insurancePlansTitle = insurancePlansTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProfileInsurancePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileInsurancePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileInsurancePlanBinding>inflateInternal(inflater, R.layout.activity_profile_insurance_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileInsurancePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileInsurancePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileInsurancePlanBinding>inflateInternal(inflater, R.layout.activity_profile_insurance_plan, null, false, component);
  }

  public static ActivityProfileInsurancePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileInsurancePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileInsurancePlanBinding)bind(component, view, R.layout.activity_profile_insurance_plan);
  }
}
