package com.syrira.realgreen.feature_medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.feature_medication.R;

public abstract class FragmentPhrMedicationImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView medicationMainImage;

  protected FragmentPhrMedicationImageSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView medicationMainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationMainImage = medicationMainImage;
  }

  @NonNull
  public static FragmentPhrMedicationImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhrMedicationImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrMedicationImageSliderBinding>inflateInternal(inflater, R.layout.fragment_phr_medication_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhrMedicationImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhrMedicationImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrMedicationImageSliderBinding>inflateInternal(inflater, R.layout.fragment_phr_medication_image_slider, null, false, component);
  }

  public static FragmentPhrMedicationImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhrMedicationImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhrMedicationImageSliderBinding)bind(component, view, R.layout.fragment_phr_medication_image_slider);
  }
}
