package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrira.realgreen.core.R;

/**
 * Binding for the view_enhanced_video_card layout.
 */
public abstract class ViewEnhancedVideoCardBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView enhancedVideoView;

  @NonNull
  public final ImageView exoMuteButton;

  @NonNull
  public final ImageView exoPlayButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout videoLayout;

  protected ViewEnhancedVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView enhancedVideoView, ImageView exoMuteButton, ImageView exoPlayButton, LinearLayout layout, ImageView thumbnailImageView, TextView titleTextView, FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enhancedVideoView = enhancedVideoView;
    this.exoMuteButton = exoMuteButton;
    this.exoPlayButton = exoPlayButton;
    this.layout = layout;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static ViewEnhancedVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEnhancedVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEnhancedVideoCardBinding>inflateInternal(inflater, R.layout.view_enhanced_video_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEnhancedVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEnhancedVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEnhancedVideoCardBinding>inflateInternal(inflater, R.layout.view_enhanced_video_card, null, false, component);
  }

  public static ViewEnhancedVideoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEnhancedVideoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEnhancedVideoCardBinding)bind(component, view, R.layout.view_enhanced_video_card);
  }
}
