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
 * Binding for R.layout.activity_sponsor_detected: the views the code reaches by field.
 */
public abstract class ActivitySponsorDetectedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.Button notNowButton;

  @NonNull
  public final android.widget.ImageView sponsorImage;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button unlockButton;

  protected ActivitySponsorDetectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView message,
      android.widget.Button notNowButton,
      android.widget.ImageView sponsorImage,
      android.widget.TextView title,
      android.widget.Button unlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.notNowButton = notNowButton;
    this.sponsorImage = sponsorImage;
    this.title = title;
    this.unlockButton = unlockButton;
  }

  @NonNull
  public static ActivitySponsorDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySponsorDetectedBinding>inflateInternal(inflater, R.layout.activity_sponsor_detected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySponsorDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySponsorDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySponsorDetectedBinding>inflateInternal(inflater, R.layout.activity_sponsor_detected, null, false, component);
  }

  public static ActivitySponsorDetectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySponsorDetectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySponsorDetectedBinding)bind(component, view, R.layout.activity_sponsor_detected);
  }
}
