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
import com.syrira.realgreen.finddoctor.presentation.search.ui.location.LocationItemHolder;

/**
 * Binding for the item_location layout.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected LocationItemHolder mHolder;

  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  public abstract void setHolder(@Nullable LocationItemHolder holder);

  @Nullable
  public LocationItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
