package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brisavio.realgreen.askmd.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

/**
 * Binding for the activity_consultations layout.
 */
public abstract class ActivityConsultationsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityConsultationsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout errorContainer, ProgressBar progress, RecyclerView recyclerView, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityConsultationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationsBinding>inflateInternal(inflater, R.layout.activity_consultations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationsBinding>inflateInternal(inflater, R.layout.activity_consultations, null, false, component);
  }

  public static ActivityConsultationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsultationsBinding)bind(component, view, R.layout.activity_consultations);
  }
}
