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
 * Binding for R.layout.activity_edit_sleep: the views the code reaches by field.
 */
public abstract class ActivityEditSleepBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepInnerView sleepView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected ActivityEditSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepInnerView sleepView,
      androidx.appcompat.widget.AppCompatTextView title,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sleepView = sleepView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSleepBinding>inflateInternal(inflater, R.layout.activity_edit_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSleepBinding>inflateInternal(inflater, R.layout.activity_edit_sleep, null, false, component);
  }

  public static ActivityEditSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditSleepBinding)bind(component, view, R.layout.activity_edit_sleep);
  }
}
