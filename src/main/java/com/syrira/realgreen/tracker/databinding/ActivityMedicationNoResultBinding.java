package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.activity_medication_no_result.
 */
public abstract class ActivityMedicationNoResultBinding extends ViewDataBinding {
  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityMedicationNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMedicationNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationNoResultBinding>inflateInternal(inflater, R.layout.activity_medication_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationNoResultBinding>inflateInternal(inflater, R.layout.activity_medication_no_result, null, false, component);
  }

  @NonNull
  public static ActivityMedicationNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityMedicationNoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicationNoResultBinding)bind(component, view, R.layout.activity_medication_no_result);
  }
}
