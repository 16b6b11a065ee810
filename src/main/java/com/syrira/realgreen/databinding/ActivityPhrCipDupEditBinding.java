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
 * Binding for R.layout.activity_phr_cip_dup_edit: the views the code reaches by field.
 */
public abstract class ActivityPhrCipDupEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateTitle;

  @NonNull
  public final android.widget.Button deleteButton;

  @NonNull
  public final android.widget.TextView itemDate;

  @NonNull
  public final android.widget.TextView itemSubTitle;

  @NonNull
  public final android.widget.TextView itemTitle;

  protected ActivityPhrCipDupEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateTitle,
      android.widget.Button deleteButton,
      android.widget.TextView itemDate,
      android.widget.TextView itemSubTitle,
      android.widget.TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTitle = dateTitle;
    this.deleteButton = deleteButton;
    this.itemDate = itemDate;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static ActivityPhrCipDupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrCipDupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrCipDupEditBinding>inflateInternal(inflater, R.layout.activity_phr_cip_dup_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrCipDupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrCipDupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrCipDupEditBinding>inflateInternal(inflater, R.layout.activity_phr_cip_dup_edit, null, false, component);
  }

  public static ActivityPhrCipDupEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrCipDupEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhrCipDupEditBinding)bind(component, view, R.layout.activity_phr_cip_dup_edit);
  }
}
