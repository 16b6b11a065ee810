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
 * Binding for R.layout.activity_update_version_prompt: the views the code reaches by field.
 */
public abstract class ActivityUpdateVersionPromptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionBtn;

  protected ActivityUpdateVersionPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button actionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
  }

  @NonNull
  public static ActivityUpdateVersionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateVersionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateVersionPromptBinding>inflateInternal(inflater, R.layout.activity_update_version_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateVersionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateVersionPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateVersionPromptBinding>inflateInternal(inflater, R.layout.activity_update_version_prompt, null, false, component);
  }

  public static ActivityUpdateVersionPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateVersionPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateVersionPromptBinding)bind(component, view, R.layout.activity_update_version_prompt);
  }
}
