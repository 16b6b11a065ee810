package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the view_doctor_full_profile layout.
 */
public abstract class ViewDoctorFullProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView careTeamImageView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView specialtyTextView;

  protected ViewDoctorFullProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView careTeamImageView, ChipGroup chipGroup, ImageView imageView, TextView nameTextView, TextView specialtyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careTeamImageView = careTeamImageView;
    this.chipGroup = chipGroup;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.specialtyTextView = specialtyTextView;
  }

  @NonNull
  public static ViewDoctorFullProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorFullProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDoctorFullProfileBinding>inflateInternal(inflater, R.layout.view_doctor_full_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoctorFullProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorFullProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDoctorFullProfileBinding>inflateInternal(inflater, R.layout.view_doctor_full_profile, null, false, component);
  }

  public static ViewDoctorFullProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoctorFullProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDoctorFullProfileBinding)bind(component, view, R.layout.view_doctor_full_profile);
  }
}
