package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.view_empty_state_phr_new: the views the code reaches by field.
 */
public abstract class ViewEmptyStatePhrNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addNewButton;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textViewDescription;

  protected ViewEmptyStatePhrNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addNewButton,
      android.widget.ImageView imageView,
      android.widget.TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewButton = addNewButton;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
  }

  @NonNull
  public static ViewEmptyStatePhrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyStatePhrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyStatePhrNewBinding>inflateInternal(inflater, R.layout.view_empty_state_phr_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyStatePhrNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyStatePhrNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyStatePhrNewBinding>inflateInternal(inflater, R.layout.view_empty_state_phr_new, null, false, component);
  }

  public static ViewEmptyStatePhrNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyStatePhrNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEmptyStatePhrNewBinding)bind(component, view, R.layout.view_empty_state_phr_new);
  }
}
