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
 * Binding for R.layout.fragment_phr_cip_info: the views the code reaches by field.
 */
public abstract class FragmentPhrCipInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemDescription;

  @NonNull
  public final android.widget.TextView itemTitle;

  protected FragmentPhrCipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemDescription,
      android.widget.TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static FragmentPhrCipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhrCipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrCipInfoBinding>inflateInternal(inflater, R.layout.fragment_phr_cip_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhrCipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhrCipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhrCipInfoBinding>inflateInternal(inflater, R.layout.fragment_phr_cip_info, null, false, component);
  }

  public static FragmentPhrCipInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhrCipInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhrCipInfoBinding)bind(component, view, R.layout.fragment_phr_cip_info);
  }
}
