package com.syrira.realgreen.feature_medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.feature_medication.R;

public abstract class ActivityPhrInfosheetDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionBody;

  @NonNull
  public final TextView sectionFooter;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityPhrInfosheetDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sectionBody, TextView sectionFooter, TextView sectionHeader, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionBody = sectionBody;
    this.sectionFooter = sectionFooter;
    this.sectionHeader = sectionHeader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhrInfosheetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhrInfosheetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrInfosheetDataBinding>inflateInternal(inflater, R.layout.activity_phr_infosheet_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrInfosheetDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhrInfosheetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrInfosheetDataBinding>inflateInternal(inflater, R.layout.activity_phr_infosheet_data, null, false, component);
  }

  public static ActivityPhrInfosheetDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrInfosheetDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhrInfosheetDataBinding)bind(component, view, R.layout.activity_phr_infosheet_data);
  }
}
