package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.realage.R;

/**
 * Binding for R.layout.fragment_you_real_age.
 */
public abstract class FragmentYouRealAgeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentYouRealAgeBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, TofuToolbarBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentYouRealAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentYouRealAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYouRealAgeBinding>inflateInternal(inflater, R.layout.fragment_you_real_age, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYouRealAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentYouRealAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYouRealAgeBinding>inflateInternal(inflater, R.layout.fragment_you_real_age, null, false, component);
  }

  @NonNull
  public static FragmentYouRealAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentYouRealAgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentYouRealAgeBinding)bind(component, view, R.layout.fragment_you_real_age);
  }
}
