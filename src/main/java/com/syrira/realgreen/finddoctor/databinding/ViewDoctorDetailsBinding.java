package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the view_doctor_details layout.
 */
public abstract class ViewDoctorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionAddTextView;

  @NonNull
  public final TextView actionCallTextView;

  @NonNull
  public final TextView actionDirectionTextView;

  @NonNull
  public final TextView actionRemoveTextView;

  @NonNull
  public final LinearLayout bioRow;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final LinearLayout locationContentRow;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final TextView locationMore;

  @NonNull
  public final TextView locationPhone;

  @NonNull
  public final LinearLayout locationRow;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final LinearLayout moreInfo;

  @NonNull
  public final TextView moreInfoHeader;

  @NonNull
  public final TextView moreInsurances;

  @NonNull
  public final SwitchCompat pcp;

  @NonNull
  public final ChipGroup tagGroup;

  protected ViewDoctorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionAddTextView, TextView actionCallTextView, TextView actionDirectionTextView, TextView actionRemoveTextView, LinearLayout bioRow, TextView bioText, LinearLayout locationContentRow, TextView locationDetails, TextView locationMore, TextView locationPhone, LinearLayout locationRow, TextView locationTitle, LinearLayout moreInfo, TextView moreInfoHeader, TextView moreInsurances, SwitchCompat pcp, ChipGroup tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddTextView = actionAddTextView;
    this.actionCallTextView = actionCallTextView;
    this.actionDirectionTextView = actionDirectionTextView;
    this.actionRemoveTextView = actionRemoveTextView;
    this.bioRow = bioRow;
    this.bioText = bioText;
    this.locationContentRow = locationContentRow;
    this.locationDetails = locationDetails;
    this.locationMore = locationMore;
    this.locationPhone = locationPhone;
    this.locationRow = locationRow;
    this.locationTitle = locationTitle;
    this.moreInfo = moreInfo;
    this.moreInfoHeader = moreInfoHeader;
    this.moreInsurances = moreInsurances;
    this.pcp = pcp;
    this.tagGroup = tagGroup;
  }

  @NonNull
  public static ViewDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDoctorDetailsBinding>inflateInternal(inflater, R.layout.view_doctor_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDoctorDetailsBinding>inflateInternal(inflater, R.layout.view_doctor_details, null, false, component);
  }

  public static ViewDoctorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoctorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDoctorDetailsBinding)bind(component, view, R.layout.view_doctor_details);
  }
}
