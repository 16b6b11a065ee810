package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_medication_header_image.
 */
public abstract class ViewMedicationHeaderImageBinding extends ViewDataBinding {
  protected ViewMedicationHeaderImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewMedicationHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMedicationHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationHeaderImageBinding>inflateInternal(inflater, R.layout.view_medication_header_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedicationHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMedicationHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationHeaderImageBinding>inflateInternal(inflater, R.layout.view_medication_header_image, null, false, component);
  }

  @NonNull
  public static ViewMedicationHeaderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewMedicationHeaderImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMedicationHeaderImageBinding)bind(component, view, R.layout.view_medication_header_image);
  }
}
