package com.syrira.realgreen.feature_medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.feature_medication.R;

public abstract class ActivityPhrInfosheetListBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoDetailsForm;

  @NonNull
  public final TextView infoDetailsText;

  @NonNull
  public final TextView infoDetailsTitle;

  @NonNull
  public final LinearLayout infosheetListLayout;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityPhrInfosheetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView infoDetailsForm, TextView infoDetailsText, TextView infoDetailsTitle, LinearLayout infosheetListLayout, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDetailsForm = infoDetailsForm;
    this.infoDetailsText = infoDetailsText;
    this.infoDetailsTitle = infoDetailsTitle;
    this.infosheetListLayout = infosheetListLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhrInfosheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhrInfosheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrInfosheetListBinding>inflateInternal(inflater, R.layout.activity_phr_infosheet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrInfosheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhrInfosheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrInfosheetListBinding>inflateInternal(inflater, R.layout.activity_phr_infosheet_list, null, false, component);
  }

  public static ActivityPhrInfosheetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrInfosheetListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhrInfosheetListBinding)bind(component, view, R.layout.activity_phr_infosheet_list);
  }
}
