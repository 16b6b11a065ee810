package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_diet_tracker.
 */
public abstract class ViewDietTrackerBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView filledExposedDropdown;

  @NonNull
  public final RadioGroup quantityRaidiogroup;

  @NonNull
  public final SeekBar seekBarQuality;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textViewQuality;

  @NonNull
  public final TextView textViewSize;

  protected ViewDietTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView filledExposedDropdown, RadioGroup quantityRaidiogroup, SeekBar seekBarQuality, TextInputLayout textInputLayout, TextView textViewQuality, TextView textViewSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filledExposedDropdown = filledExposedDropdown;
    this.quantityRaidiogroup = quantityRaidiogroup;
    this.seekBarQuality = seekBarQuality;
    this.textInputLayout = textInputLayout;
    this.textViewQuality = textViewQuality;
    this.textViewSize = textViewSize;
  }

  @NonNull
  public static ViewDietTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewDietTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDietTrackerBinding>inflateInternal(inflater, R.layout.view_diet_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDietTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewDietTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDietTrackerBinding>inflateInternal(inflater, R.layout.view_diet_tracker, null, false, component);
  }

  @NonNull
  public static ViewDietTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewDietTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewDietTrackerBinding)bind(component, view, R.layout.view_diet_tracker);
  }
}
