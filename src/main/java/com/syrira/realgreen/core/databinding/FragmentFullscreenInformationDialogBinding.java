package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the fragment_fullscreen_information_dialog layout.
 */
public abstract class FragmentFullscreenInformationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected FragmentFullscreenInformationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView description, Button gotItButton, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.description = description;
    this.gotItButton = gotItButton;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static FragmentFullscreenInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullscreenInformationDialogBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_information_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullscreenInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFullscreenInformationDialogBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_information_dialog, null, false, component);
  }

  public static FragmentFullscreenInformationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullscreenInformationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFullscreenInformationDialogBinding)bind(component, view, R.layout.fragment_fullscreen_information_dialog);
  }
}
