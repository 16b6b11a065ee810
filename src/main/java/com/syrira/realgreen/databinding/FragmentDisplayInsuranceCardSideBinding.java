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
 * Binding for R.layout.fragment_display_insurance_card_side: the views the code reaches by field.
 */
public abstract class FragmentDisplayInsuranceCardSideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView insuranceCard;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  @NonNull
  public final android.widget.ProgressBar viewProgressBar;

  protected FragmentDisplayInsuranceCardSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView insuranceCard,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar,
      android.widget.ProgressBar viewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceCard = insuranceCard;
    this.toolbar = toolbar;
    this.viewProgressBar = viewProgressBar;
  }

  @NonNull
  public static FragmentDisplayInsuranceCardSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayInsuranceCardSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisplayInsuranceCardSideBinding>inflateInternal(inflater, R.layout.fragment_display_insurance_card_side, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisplayInsuranceCardSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayInsuranceCardSideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisplayInsuranceCardSideBinding>inflateInternal(inflater, R.layout.fragment_display_insurance_card_side, null, false, component);
  }

  public static FragmentDisplayInsuranceCardSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisplayInsuranceCardSideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDisplayInsuranceCardSideBinding)bind(component, view, R.layout.fragment_display_insurance_card_side);
  }
}
