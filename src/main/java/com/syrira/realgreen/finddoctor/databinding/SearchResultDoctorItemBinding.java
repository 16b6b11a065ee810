package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the search_result_doctor_item layout.
 */
public abstract class SearchResultDoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView specialtyTextView;

  protected SearchResultDoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView distance, TextView nameTextView, TextView specialtyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.nameTextView = nameTextView;
    this.specialtyTextView = specialtyTextView;
  }

  @NonNull
  public static SearchResultDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultDoctorItemBinding>inflateInternal(inflater, R.layout.search_result_doctor_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultDoctorItemBinding>inflateInternal(inflater, R.layout.search_result_doctor_item, null, false, component);
  }

  public static SearchResultDoctorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultDoctorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultDoctorItemBinding)bind(component, view, R.layout.search_result_doctor_item);
  }
}
