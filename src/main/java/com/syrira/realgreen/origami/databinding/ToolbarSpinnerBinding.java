package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.toolbar_spinner.
 */
public abstract class ToolbarSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView spinnerArrow;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  protected ToolbarSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView spinnerArrow, MaterialToolbar toolbar, TextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerArrow = spinnerArrow;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static ToolbarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ToolbarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSpinnerBinding>inflateInternal(inflater, R.layout.toolbar_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ToolbarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSpinnerBinding>inflateInternal(inflater, R.layout.toolbar_spinner, null, false, component);
  }

  @NonNull
  public static ToolbarSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ToolbarSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarSpinnerBinding)bind(component, view, R.layout.toolbar_spinner);
  }
}
