package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the poi_weekday_details_item layout.
 */
public abstract class PoiWeekdayDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemValue;

  protected PoiWeekdayDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemTitle, TextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
  }

  @NonNull
  public static PoiWeekdayDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiWeekdayDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiWeekdayDetailsItemBinding>inflateInternal(inflater, R.layout.poi_weekday_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static PoiWeekdayDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiWeekdayDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiWeekdayDetailsItemBinding>inflateInternal(inflater, R.layout.poi_weekday_details_item, null, false, component);
  }

  public static PoiWeekdayDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiWeekdayDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PoiWeekdayDetailsItemBinding)bind(component, view, R.layout.poi_weekday_details_item);
  }
}
