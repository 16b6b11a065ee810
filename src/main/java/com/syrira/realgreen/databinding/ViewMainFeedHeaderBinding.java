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
 * Binding for R.layout.view_main_feed_header: the views the code reaches by field.
 */
public abstract class ViewMainFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton exoFullscreenButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton exoPlayButton;

  @NonNull
  public final android.widget.RelativeLayout headerLayout;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView heroVideoView;

  @NonNull
  public final android.widget.ViewSwitcher innerContent;

  @NonNull
  public final androidx.cardview.widget.CardView subHeaderCard;

  @NonNull
  public final android.widget.RelativeLayout videoControlsLayout;

  @NonNull
  public final android.widget.ImageView videoThumbnail;

  protected ViewMainFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton exoFullscreenButton,
      androidx.appcompat.widget.AppCompatImageButton exoPlayButton,
      android.widget.RelativeLayout headerLayout,
      com.google.android.exoplayer2.ui.PlayerView heroVideoView,
      android.widget.ViewSwitcher innerContent,
      androidx.cardview.widget.CardView subHeaderCard,
      android.widget.RelativeLayout videoControlsLayout,
      android.widget.ImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoPlayButton = exoPlayButton;
    this.headerLayout = headerLayout;
    this.heroVideoView = heroVideoView;
    this.innerContent = innerContent;
    this.subHeaderCard = subHeaderCard;
    this.videoControlsLayout = videoControlsLayout;
    this.videoThumbnail = videoThumbnail;
  }

  @NonNull
  public static ViewMainFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainFeedHeaderBinding>inflateInternal(inflater, R.layout.view_main_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMainFeedHeaderBinding>inflateInternal(inflater, R.layout.view_main_feed_header, null, false, component);
  }

  public static ViewMainFeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainFeedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainFeedHeaderBinding)bind(component, view, R.layout.view_main_feed_header);
  }
}
