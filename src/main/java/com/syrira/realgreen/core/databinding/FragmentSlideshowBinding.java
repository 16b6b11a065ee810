package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrira.realgreen.core.R;

/**
 * Binding for the fragment_slideshow layout.
 */
public abstract class FragmentSlideshowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton gotoThcSeeAll;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected FragmentSlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton gotoThcSeeAll, ViewPager pager, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoThcSeeAll = gotoThcSeeAll;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideshowBinding>inflateInternal(inflater, R.layout.fragment_slideshow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideshowBinding>inflateInternal(inflater, R.layout.fragment_slideshow, null, false, component);
  }

  public static FragmentSlideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideshowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlideshowBinding)bind(component, view, R.layout.fragment_slideshow);
  }
}
