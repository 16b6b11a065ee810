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
 * Binding for the card_video_single layout.
 */
public abstract class CardVideoSingleBinding extends ViewDataBinding {
  @NonNull
  public final CardFooterBinding footer;

  @NonNull
  public final CardVideoBinding view;

  protected CardVideoSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, CardFooterBinding footer, CardVideoBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.view = view;
  }

  @NonNull
  public static CardVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardVideoSingleBinding>inflateInternal(inflater, R.layout.card_video_single, root, attachToRoot, component);
  }

  @NonNull
  public static CardVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardVideoSingleBinding>inflateInternal(inflater, R.layout.card_video_single, null, false, component);
  }

  public static CardVideoSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVideoSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardVideoSingleBinding)bind(component, view, R.layout.card_video_single);
  }
}
