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
 * Binding for R.layout.toolbar_phr_search: the views the code reaches by field.
 */
public abstract class ToolbarPhrSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clearButton;

  @NonNull
  public final android.widget.EditText inputField;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ToolbarPhrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView clearButton,
      android.widget.EditText inputField,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.inputField = inputField;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarPhrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPhrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPhrSearchBinding>inflateInternal(inflater, R.layout.toolbar_phr_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPhrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPhrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPhrSearchBinding>inflateInternal(inflater, R.layout.toolbar_phr_search, null, false, component);
  }

  public static ToolbarPhrSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPhrSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarPhrSearchBinding)bind(component, view, R.layout.toolbar_phr_search);
  }
}
