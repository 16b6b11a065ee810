package com.syrira.realgreen.feature_shp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ShpEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout deleteButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView shpImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shpInitialsAbbreviation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shpName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shpRelation;

  protected ShpEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout deleteButton, androidx.appcompat.widget.AppCompatImageView shpImage, androidx.appcompat.widget.AppCompatTextView shpInitialsAbbreviation, androidx.appcompat.widget.AppCompatTextView shpName, androidx.appcompat.widget.AppCompatTextView shpRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.shpImage = shpImage;
    this.shpInitialsAbbreviation = shpInitialsAbbreviation;
    this.shpName = shpName;
    this.shpRelation = shpRelation;
  }

  @NonNull
  public static ShpEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShpEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShpEntryBinding>inflateInternal(inflater, com.syrira.realgreen.feature_shp.R.layout.shp_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ShpEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShpEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShpEntryBinding>inflateInternal(inflater, com.syrira.realgreen.feature_shp.R.layout.shp_entry, null, false, component);
  }

  public static ShpEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShpEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShpEntryBinding)bind(component, view, com.syrira.realgreen.feature_shp.R.layout.shp_entry);
  }
}
