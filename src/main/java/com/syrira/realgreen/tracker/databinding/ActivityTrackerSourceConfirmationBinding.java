package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.activity_tracker_source_confirmation.
 */
public abstract class ActivityTrackerSourceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FragmentGdtTutorialBinding content;

  protected ActivityTrackerSourceConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, MaterialButton confirmButton, FragmentGdtTutorialBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.content = content;
  }

  @NonNull
  public static ActivityTrackerSourceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTrackerSourceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerSourceConfirmationBinding>inflateInternal(inflater, R.layout.activity_tracker_source_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackerSourceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityTrackerSourceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerSourceConfirmationBinding>inflateInternal(inflater, R.layout.activity_tracker_source_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityTrackerSourceConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityTrackerSourceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrackerSourceConfirmationBinding)bind(component, view, R.layout.activity_tracker_source_confirmation);
  }
}
