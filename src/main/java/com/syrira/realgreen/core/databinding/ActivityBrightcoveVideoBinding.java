/*
 * Gives typed access to the activity_brightcove_video layout, whose only exposed view is a
 * Brightcove ExoPlayer video view. The binding declares no variables, so it only pairs the
 * inflated tree with that field. Every inflate overload delegates to inflateInternal with this
 * layout id, and both bind overloads delegate to the base bind, so each route returns the same
 * binding type.
 */
package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.syrira.realgreen.core.R;

public abstract class ActivityBrightcoveVideoBinding extends ViewDataBinding {
  @NonNull
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  /**
   * The video view field is final and filled once from the subclass's lookup of the inflated tree.
   */
  protected ActivityBrightcoveVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrightcoveExoPlayerVideoView brightcoveVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightcoveVideoView = brightcoveVideoView;
  }

  @NonNull
  public static ActivityBrightcoveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrightcoveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrightcoveVideoBinding>inflateInternal(inflater, R.layout.activity_brightcove_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrightcoveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrightcoveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityBrightcoveVideoBinding>inflateInternal(inflater, R.layout.activity_brightcove_video, null, false, component);
  }

  public static ActivityBrightcoveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrightcoveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the layout id selects the binding class,
    // which makes the cast hold.
    return (ActivityBrightcoveVideoBinding)bind(component, view, R.layout.activity_brightcove_video);
  }
}
