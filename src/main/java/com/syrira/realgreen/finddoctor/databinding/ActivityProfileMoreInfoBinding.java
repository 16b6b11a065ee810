package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the activity_profile_more_info layout.
 */
public abstract class ActivityProfileMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptsNewPatientTitle;

  @NonNull
  public final LinearLayout acceptsNewPatientsRow;

  @NonNull
  public final LinearLayout languagesRow;

  @NonNull
  public final TextView languagesTitle;

  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final LinearLayout treatsChildrenRow;

  @NonNull
  public final TextView treatsChildrenTitle;

  @NonNull
  public final LinearLayout usesElectronicHealthRecordsHeader;

  @NonNull
  public final TextView usesElectronicHealthRecordsTitle;

  protected ActivityProfileMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acceptsNewPatientTitle, LinearLayout acceptsNewPatientsRow, LinearLayout languagesRow, TextView languagesTitle, TofuToolbarBinding toolbar, LinearLayout treatsChildrenRow, TextView treatsChildrenTitle, LinearLayout usesElectronicHealthRecordsHeader, TextView usesElectronicHealthRecordsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptsNewPatientTitle = acceptsNewPatientTitle;
    this.acceptsNewPatientsRow = acceptsNewPatientsRow;
    this.languagesRow = languagesRow;
    this.languagesTitle = languagesTitle;
    this.toolbar = toolbar;
    this.treatsChildrenRow = treatsChildrenRow;
    this.treatsChildrenTitle = treatsChildrenTitle;
    this.usesElectronicHealthRecordsHeader = usesElectronicHealthRecordsHeader;
    this.usesElectronicHealthRecordsTitle = usesElectronicHealthRecordsTitle;
  }

  @NonNull
  public static ActivityProfileMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileMoreInfoBinding>inflateInternal(inflater, R.layout.activity_profile_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileMoreInfoBinding>inflateInternal(inflater, R.layout.activity_profile_more_info, null, false, component);
  }

  public static ActivityProfileMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileMoreInfoBinding)bind(component, view, R.layout.activity_profile_more_info);
  }
}
