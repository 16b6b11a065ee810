package com.syrira.realgreen.feature_medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.feature_medication.R;

public abstract class FragmentPhrMedicationPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGetPrices;

  protected FragmentPhrMedicationPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonGetPrices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetPrices = buttonGetPrices;
  }

  @NonNull
  public static FragmentPhrMedicationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhrMedicationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrMedicationPriceBinding>inflateInternal(inflater, R.layout.fragment_phr_medication_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhrMedicationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhrMedicationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrMedicationPriceBinding>inflateInternal(inflater, R.layout.fragment_phr_medication_price, null, false, component);
  }

  public static FragmentPhrMedicationPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhrMedicationPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhrMedicationPriceBinding)bind(component, view, R.layout.fragment_phr_medication_price);
  }
}
