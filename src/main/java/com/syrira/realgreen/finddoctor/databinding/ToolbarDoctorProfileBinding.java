package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the toolbar_doctor_profile layout.
 */
public abstract class ToolbarDoctorProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final LinearLayout doctorBarLayout;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ToolbarDoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView callIcon, LinearLayout doctorBarLayout, TextView doctorName, ImageView locationIcon, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIcon = callIcon;
    this.doctorBarLayout = doctorBarLayout;
    this.doctorName = doctorName;
    this.locationIcon = locationIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDoctorProfileBinding>inflateInternal(inflater, R.layout.toolbar_doctor_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarDoctorProfileBinding>inflateInternal(inflater, R.layout.toolbar_doctor_profile, null, false, component);
  }

  public static ToolbarDoctorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDoctorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarDoctorProfileBinding)bind(component, view, R.layout.toolbar_doctor_profile);
  }
}
