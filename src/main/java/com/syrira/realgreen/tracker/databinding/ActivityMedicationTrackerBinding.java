package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.activity_medication_tracker.
 */
public abstract class ActivityMedicationTrackerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addNew;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityMedicationTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addNew, TabLayout slidingTabs, TofuToolbarBinding toolbar, ViewSwitcher viewSwitcher, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNew = addNew;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewSwitcher = viewSwitcher;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMedicationTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationTrackerBinding>inflateInternal(inflater, R.layout.activity_medication_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationTrackerBinding>inflateInternal(inflater, R.layout.activity_medication_tracker, null, false, component);
  }

  @NonNull
  public static ActivityMedicationTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityMedicationTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicationTrackerBinding)bind(component, view, R.layout.activity_medication_tracker);
  }
}
