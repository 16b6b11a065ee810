package com.syrira.realgreen.tracker.databinding;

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
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.toolbar_fake_spinner.
 */
public abstract class ToolbarFakeSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView spinnerArrow;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  protected ToolbarFakeSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView spinnerArrow, MaterialToolbar toolbar, TextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerArrow = spinnerArrow;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }

  @NonNull
  public static ToolbarFakeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ToolbarFakeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFakeSpinnerBinding>inflateInternal(inflater, R.layout.toolbar_fake_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarFakeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ToolbarFakeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarFakeSpinnerBinding>inflateInternal(inflater, R.layout.toolbar_fake_spinner, null, false, component);
  }

  @NonNull
  public static ToolbarFakeSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ToolbarFakeSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarFakeSpinnerBinding)bind(component, view, R.layout.toolbar_fake_spinner);
  }
}
