package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.content.view.ContentTagView;

/**
 * Binding for the card_video layout.
 */
public abstract class CardVideoBinding extends ViewDataBinding {
  @NonNull
  public final ContentTagView contentTagView;

  @NonNull
  public final ViewEnhancedVideoCardBinding viewEnhancedVideoCard;

  @NonNull
  public final ViewCardContentWithoutFooterBinding viewVideoCard;

  protected CardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentTagView contentTagView, ViewEnhancedVideoCardBinding viewEnhancedVideoCard, ViewCardContentWithoutFooterBinding viewVideoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTagView = contentTagView;
    this.viewEnhancedVideoCard = viewEnhancedVideoCard;
    this.viewVideoCard = viewVideoCard;
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardVideoBinding>inflateInternal(inflater, R.layout.card_video, root, attachToRoot, component);
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardVideoBinding>inflateInternal(inflater, R.layout.card_video, null, false, component);
  }

  public static CardVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardVideoBinding)bind(component, view, R.layout.card_video);
  }
}
