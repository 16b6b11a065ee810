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

public abstract class FragmentShpEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton deleteButtonBottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton deleteButtonTop;

  @NonNull
  public final com.syrira.realgreen.core.widgets.forms.DateField dobField;

  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  @NonNull
  public final com.syrira.realgreen.core.widgets.forms.NameField nameField;

  @NonNull
  public final com.syrira.realgreen.core.widgets.forms.DropDownField relationshipField;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected FragmentShpEditBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton deleteButtonBottom, androidx.appcompat.widget.AppCompatButton deleteButtonTop, com.syrira.realgreen.core.widgets.forms.DateField dobField, android.widget.ProgressBar loadingIndicator, com.syrira.realgreen.core.widgets.forms.NameField nameField, com.syrira.realgreen.core.widgets.forms.DropDownField relationshipField, com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButtonBottom = deleteButtonBottom;
    this.deleteButtonTop = deleteButtonTop;
    this.dobField = dobField;
    this.loadingIndicator = loadingIndicator;
    this.nameField = nameField;
    this.relationshipField = relationshipField;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentShpEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShpEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShpEditBinding>inflateInternal(inflater, com.syrira.realgreen.feature_shp.R.layout.fragment_shp_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShpEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShpEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShpEditBinding>inflateInternal(inflater, com.syrira.realgreen.feature_shp.R.layout.fragment_shp_edit, null, false, component);
  }

  public static FragmentShpEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShpEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShpEditBinding)bind(component, view, com.syrira.realgreen.feature_shp.R.layout.fragment_shp_edit);
  }
}
