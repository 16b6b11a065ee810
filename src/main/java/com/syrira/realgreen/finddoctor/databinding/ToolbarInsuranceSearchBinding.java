package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the toolbar_insurance_search layout.
 */
public abstract class ToolbarInsuranceSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ToolbarInsuranceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarInsuranceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarInsuranceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarInsuranceSearchBinding>inflateInternal(inflater, R.layout.toolbar_insurance_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarInsuranceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarInsuranceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarInsuranceSearchBinding>inflateInternal(inflater, R.layout.toolbar_insurance_search, null, false, component);
  }

  public static ToolbarInsuranceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarInsuranceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarInsuranceSearchBinding)bind(component, view, R.layout.toolbar_insurance_search);
  }
}
