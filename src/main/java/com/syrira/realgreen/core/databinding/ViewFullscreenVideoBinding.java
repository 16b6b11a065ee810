package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrira.realgreen.core.R;

/**
 * Binding for the view_fullscreen_video layout.
 */
public abstract class ViewFullscreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView fullscreenHeroVideoView;

  protected ViewFullscreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView fullscreenHeroVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenHeroVideoView = fullscreenHeroVideoView;
  }

  @NonNull
  public static ViewFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFullscreenVideoBinding>inflateInternal(inflater, R.layout.view_fullscreen_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFullscreenVideoBinding>inflateInternal(inflater, R.layout.view_fullscreen_video, null, false, component);
  }

  public static ViewFullscreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullscreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFullscreenVideoBinding)bind(component, view, R.layout.view_fullscreen_video);
  }
}
