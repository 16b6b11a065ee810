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
 * Binding for the contact_detail_item layout.
 */
public abstract class ContactDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemValue;

  protected ContactDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemTitle, TextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
  }

  @NonNull
  public static ContactDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactDetailItemBinding>inflateInternal(inflater, R.layout.contact_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactDetailItemBinding>inflateInternal(inflater, R.layout.contact_detail_item, null, false, component);
  }

  public static ContactDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactDetailItemBinding)bind(component, view, R.layout.contact_detail_item);
  }
}
