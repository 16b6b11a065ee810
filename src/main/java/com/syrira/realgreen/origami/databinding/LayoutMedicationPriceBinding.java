package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.layout_medication_price.
 */
public abstract class LayoutMedicationPriceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonGetPrices;

  protected LayoutMedicationPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonGetPrices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetPrices = buttonGetPrices;
  }

  @NonNull
  public static LayoutMedicationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutMedicationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMedicationPriceBinding>inflateInternal(inflater, R.layout.layout_medication_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMedicationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutMedicationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMedicationPriceBinding>inflateInternal(inflater, R.layout.layout_medication_price, null, false, component);
  }

  @NonNull
  public static LayoutMedicationPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static LayoutMedicationPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMedicationPriceBinding)bind(component, view, R.layout.layout_medication_price);
  }
}
