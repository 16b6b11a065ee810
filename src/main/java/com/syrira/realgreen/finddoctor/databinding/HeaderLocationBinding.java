package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.search.ui.location.LocationHeaderHolder;

/**
 * Binding for the header_location layout.
 */
public abstract class HeaderLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected LocationHeaderHolder mHolder;

  protected HeaderLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  public abstract void setHolder(@Nullable LocationHeaderHolder holder);

  @Nullable
  public LocationHeaderHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static HeaderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLocationBinding>inflateInternal(inflater, R.layout.header_location, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderLocationBinding>inflateInternal(inflater, R.layout.header_location, null, false, component);
  }

  public static HeaderLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderLocationBinding)bind(component, view, R.layout.header_location);
  }
}
