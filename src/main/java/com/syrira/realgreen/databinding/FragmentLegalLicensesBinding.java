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
 * Binding for R.layout.fragment_legal_licenses, whose views the code reaches through the root alone.
 */
public abstract class FragmentLegalLicensesBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.core.databinding.ToolbarBinding toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView licenses;

  protected FragmentLegalLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.core.databinding.ToolbarBinding toolbar,
      androidx.recyclerview.widget.RecyclerView licenses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.licenses = licenses;
  }

  @NonNull
  public static FragmentLegalLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegalLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLegalLicensesBinding>inflateInternal(inflater, R.layout.fragment_legal_licenses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegalLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegalLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLegalLicensesBinding>inflateInternal(inflater, R.layout.fragment_legal_licenses, null, false, component);
  }

  public static FragmentLegalLicensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegalLicensesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLegalLicensesBinding)bind(component, view, R.layout.fragment_legal_licenses);
  }
}
