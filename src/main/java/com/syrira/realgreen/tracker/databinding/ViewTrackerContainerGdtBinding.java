package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_tracker_container_gdt.
 */
public abstract class ViewTrackerContainerGdtBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout contentLayout;

  protected ViewTrackerContainerGdtBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ViewTrackerContainerGdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerContainerGdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTrackerContainerGdtBinding>inflateInternal(inflater, R.layout.view_tracker_container_gdt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackerContainerGdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerContainerGdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTrackerContainerGdtBinding>inflateInternal(inflater, R.layout.view_tracker_container_gdt, null, false, component);
  }

  @NonNull
  public static ViewTrackerContainerGdtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewTrackerContainerGdtBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTrackerContainerGdtBinding)bind(component, view, R.layout.view_tracker_container_gdt);
  }
}
