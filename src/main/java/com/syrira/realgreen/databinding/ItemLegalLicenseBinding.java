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
 * Binding for R.layout.item_legal_license: the views the code reaches by field.
 */
public abstract class ItemLegalLicenseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView url;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView copyright;

  @NonNull
  public final android.widget.TextView license;

  protected ItemLegalLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView url,
      android.widget.TextView title,
      android.widget.TextView copyright,
      android.widget.TextView license) {
    super(_bindingComponent, _root, _localFieldCount);
    this.url = url;
    this.title = title;
    this.copyright = copyright;
    this.license = license;
  }

  @NonNull
  public static ItemLegalLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLegalLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLegalLicenseBinding>inflateInternal(inflater, R.layout.item_legal_license, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLegalLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLegalLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLegalLicenseBinding>inflateInternal(inflater, R.layout.item_legal_license, null, false, component);
  }

  public static ItemLegalLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegalLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLegalLicenseBinding)bind(component, view, R.layout.item_legal_license);
  }
}
