package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.fragment_conditional.
 */
public abstract class FragmentConditionalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout conditionalView;

  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final MaterialButton updateSettings;

  protected FragmentConditionalBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout conditionalView, TofuToolbarBinding toolbar, MaterialButton updateSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionalView = conditionalView;
    this.toolbar = toolbar;
    this.updateSettings = updateSettings;
  }

  @NonNull
  public static FragmentConditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentConditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConditionalBinding>inflateInternal(inflater, R.layout.fragment_conditional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentConditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConditionalBinding>inflateInternal(inflater, R.layout.fragment_conditional, null, false, component);
  }

  @NonNull
  public static FragmentConditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentConditionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConditionalBinding)bind(component, view, R.layout.fragment_conditional);
  }
}
