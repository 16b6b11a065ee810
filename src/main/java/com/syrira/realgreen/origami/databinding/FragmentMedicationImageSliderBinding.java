package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.fragment_medication_image_slider.
 */
public abstract class FragmentMedicationImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView medicationMainImage;

  protected FragmentMedicationImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView medicationMainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationMainImage = medicationMainImage;
  }

  @NonNull
  public static FragmentMedicationImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMedicationImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicationImageSliderBinding>inflateInternal(inflater, R.layout.fragment_medication_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicationImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMedicationImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicationImageSliderBinding>inflateInternal(inflater, R.layout.fragment_medication_image_slider, null, false, component);
  }

  @NonNull
  public static FragmentMedicationImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentMedicationImageSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMedicationImageSliderBinding)bind(component, view, R.layout.fragment_medication_image_slider);
  }
}
