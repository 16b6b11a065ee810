package com.syrira.realgreen.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.models.content.Topic;
import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.topics.R;
import com.syrira.realgreen.topics.details.adapter.TopicHeaderHolder;

/**
 * Binding for the header_topic layout.
 */
public abstract class HeaderTopicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnFollowing;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected TopicHeaderHolder mHolder;

  @Bindable
  protected Topic mTopicItem;

  protected HeaderTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnFollow, MaterialButton btnFollowing, TextView description, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.description = description;
    this.imageView = imageView;
  }

  public abstract void setHolder(@Nullable TopicHeaderHolder holder);

  @Nullable
  public TopicHeaderHolder getHolder() {
    return mHolder;
  }

  public abstract void setTopicItem(@Nullable Topic topicItem);

  @Nullable
  public Topic getTopicItem() {
    return mTopicItem;
  }

  @NonNull
  public static HeaderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTopicBinding>inflateInternal(inflater, R.layout.header_topic, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderTopicBinding>inflateInternal(inflater, R.layout.header_topic, null, false, component);
  }

  public static HeaderTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderTopicBinding)bind(component, view, R.layout.header_topic);
  }
}
