package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.item_recommended_topics: the views the code reaches by field.
 */
public abstract class ItemRecommendedTopicsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView topicImageView;

  @NonNull
  public final android.widget.TextView topicTextView;

  @NonNull
  public final android.widget.LinearLayout topicsLayout;

  @Bindable
  protected Object mHolder;

  protected ItemRecommendedTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView topicImageView,
      android.widget.TextView topicTextView,
      android.widget.LinearLayout topicsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicImageView = topicImageView;
    this.topicTextView = topicTextView;
    this.topicsLayout = topicsLayout;
  }

  public abstract void setHolder(@Nullable Object holder);

  @Nullable
  public Object getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemRecommendedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedTopicsBinding>inflateInternal(inflater, R.layout.item_recommended_topics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedTopicsBinding>inflateInternal(inflater, R.layout.item_recommended_topics, null, false, component);
  }

  public static ItemRecommendedTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendedTopicsBinding)bind(component, view, R.layout.item_recommended_topics);
  }
}
