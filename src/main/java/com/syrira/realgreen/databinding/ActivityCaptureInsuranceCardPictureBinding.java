package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.activity_capture_insurance_card_picture, whose views the code reaches through the root alone.
 */
public abstract class ActivityCaptureInsuranceCardPictureBinding extends ViewDataBinding {
  protected ActivityCaptureInsuranceCardPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCaptureInsuranceCardPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureInsuranceCardPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureInsuranceCardPictureBinding>inflateInternal(inflater, R.layout.activity_capture_insurance_card_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptureInsuranceCardPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureInsuranceCardPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureInsuranceCardPictureBinding>inflateInternal(inflater, R.layout.activity_capture_insurance_card_picture, null, false, component);
  }

  public static ActivityCaptureInsuranceCardPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureInsuranceCardPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaptureInsuranceCardPictureBinding)bind(component, view, R.layout.activity_capture_insurance_card_picture);
  }
}
