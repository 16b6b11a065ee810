package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.R;

/**
 * Binding for the view_slideshow_recommendation layout.
 */
public abstract class ViewSlideshowRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ViewSlideshowRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewSlideshowRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlideshowRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSlideshowRecommendationBinding>inflateInternal(inflater, R.layout.view_slideshow_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSlideshowRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlideshowRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSlideshowRecommendationBinding>inflateInternal(inflater, R.layout.view_slideshow_recommendation, null, false, component);
  }

  public static ViewSlideshowRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlideshowRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSlideshowRecommendationBinding)bind(component, view, R.layout.view_slideshow_recommendation);
  }
}
