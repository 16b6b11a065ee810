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
 * Binding for R.layout.activity_phr_tab_history_info: the views the code reaches by field.
 */
public abstract class ActivityPhrTabHistoryInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout slidingTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityPhrTabHistoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout slidingTabs,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPhrTabHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrTabHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrTabHistoryInfoBinding>inflateInternal(inflater, R.layout.activity_phr_tab_history_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrTabHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrTabHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrTabHistoryInfoBinding>inflateInternal(inflater, R.layout.activity_phr_tab_history_info, null, false, component);
  }

  public static ActivityPhrTabHistoryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrTabHistoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhrTabHistoryInfoBinding)bind(component, view, R.layout.activity_phr_tab_history_info);
  }
}
