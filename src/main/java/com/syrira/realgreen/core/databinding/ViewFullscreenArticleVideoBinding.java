package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrira.realgreen.core.R;

/**
 * Binding for the view_fullscreen_article_video layout.
 */
public abstract class ViewFullscreenArticleVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exoCloseLayout;

  @NonNull
  public final LinearLayout exoFullscreenLayout;

  @NonNull
  public final PlayerView playerView;

  protected ViewFullscreenArticleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout exoCloseLayout, LinearLayout exoFullscreenLayout, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoCloseLayout = exoCloseLayout;
    this.exoFullscreenLayout = exoFullscreenLayout;
    this.playerView = playerView;
  }

  @NonNull
  public static ViewFullscreenArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullscreenArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFullscreenArticleVideoBinding>inflateInternal(inflater, R.layout.view_fullscreen_article_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFullscreenArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullscreenArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFullscreenArticleVideoBinding>inflateInternal(inflater, R.layout.view_fullscreen_article_video, null, false, component);
  }

  public static ViewFullscreenArticleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullscreenArticleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFullscreenArticleVideoBinding)bind(component, view, R.layout.view_fullscreen_article_video);
  }
}
