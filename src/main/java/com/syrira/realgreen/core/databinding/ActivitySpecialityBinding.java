package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.R;

/**
 * Binding for the activity_speciality layout.
 */
public abstract class ActivitySpecialityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivitySpecialityBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, RecyclerView recyclerView, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialityBinding>inflateInternal(inflater, R.layout.activity_speciality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialityBinding>inflateInternal(inflater, R.layout.activity_speciality, null, false, component);
  }

  public static ActivitySpecialityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpecialityBinding)bind(component, view, R.layout.activity_speciality);
  }
}
