package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the card_video_grouped layout.
 */
public abstract class CardVideoGroupedBinding extends ViewDataBinding {
  @NonNull
  public final CardFooterBinding footer;

  @NonNull
  public final CardVideoBinding view;

  protected CardVideoGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount, CardFooterBinding footer, CardVideoBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.view = view;
  }

  @NonNull
  public static CardVideoGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardVideoGroupedBinding>inflateInternal(inflater, R.layout.card_video_grouped, root, attachToRoot, component);
  }

  @NonNull
  public static CardVideoGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardVideoGroupedBinding>inflateInternal(inflater, R.layout.card_video_grouped, null, false, component);
  }

  public static CardVideoGroupedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVideoGroupedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardVideoGroupedBinding)bind(component, view, R.layout.card_video_grouped);
  }
}
