package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the view_card_content_without_footer layout.
 */
public abstract class ViewCardContentWithoutFooterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardArticle;

  @NonNull
  public final ImageView contentTypeImageView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  protected ViewCardContentWithoutFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout cardArticle, ImageView contentTypeImageView, ImageView thumbnailImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardArticle = cardArticle;
    this.contentTypeImageView = contentTypeImageView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewCardContentWithoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardContentWithoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCardContentWithoutFooterBinding>inflateInternal(inflater, R.layout.view_card_content_without_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardContentWithoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardContentWithoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCardContentWithoutFooterBinding>inflateInternal(inflater, R.layout.view_card_content_without_footer, null, false, component);
  }

  public static ViewCardContentWithoutFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardContentWithoutFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCardContentWithoutFooterBinding)bind(component, view, R.layout.view_card_content_without_footer);
  }
}
