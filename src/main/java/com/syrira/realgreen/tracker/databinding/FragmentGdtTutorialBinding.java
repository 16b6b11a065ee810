package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.fragment_gdt_tutorial.
 */
public abstract class FragmentGdtTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected FragmentGdtTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static FragmentGdtTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGdtTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdtTutorialBinding>inflateInternal(inflater, R.layout.fragment_gdt_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdtTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGdtTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGdtTutorialBinding>inflateInternal(inflater, R.layout.fragment_gdt_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentGdtTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentGdtTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGdtTutorialBinding)bind(component, view, R.layout.fragment_gdt_tutorial);
  }
}
