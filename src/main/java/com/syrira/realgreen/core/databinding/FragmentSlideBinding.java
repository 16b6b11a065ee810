package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the fragment_slide layout.
 */
public abstract class FragmentSlideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNextContainer;

  @NonNull
  public final LinearLayout layoutPreviousContainer;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final ImageView previousImageView;

  @NonNull
  public final FrameLayout recommendationsLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView webView;

  protected FragmentSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutNextContainer, LinearLayout layoutPreviousContainer, ImageView nextImageView, TextView pageNumber, ImageView previousImageView, FrameLayout recommendationsLayout, TextView subtitle, ImageView thumbnail, TextView title, TextView titleTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNextContainer = layoutNextContainer;
    this.layoutPreviousContainer = layoutPreviousContainer;
    this.nextImageView = nextImageView;
    this.pageNumber = pageNumber;
    this.previousImageView = previousImageView;
    this.recommendationsLayout = recommendationsLayout;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleTextView = titleTextView;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideBinding>inflateInternal(inflater, R.layout.fragment_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideBinding>inflateInternal(inflater, R.layout.fragment_slide, null, false, component);
  }

  public static FragmentSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlideBinding)bind(component, view, R.layout.fragment_slide);
  }
}
