package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the activity_profile_biography_details layout.
 */
public abstract class ActivityProfileBiographyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView biographyDetails;

  @NonNull
  public final TextView biographyTitle;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityProfileBiographyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView biographyDetails, TextView biographyTitle, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biographyDetails = biographyDetails;
    this.biographyTitle = biographyTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProfileBiographyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBiographyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBiographyDetailsBinding>inflateInternal(inflater, R.layout.activity_profile_biography_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBiographyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBiographyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBiographyDetailsBinding>inflateInternal(inflater, R.layout.activity_profile_biography_details, null, false, component);
  }

  public static ActivityProfileBiographyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBiographyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBiographyDetailsBinding)bind(component, view, R.layout.activity_profile_biography_details);
  }
}
