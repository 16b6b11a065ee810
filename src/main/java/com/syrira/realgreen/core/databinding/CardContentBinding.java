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
 * Binding for the card_content layout.
 */
public abstract class CardContentBinding extends ViewDataBinding {
  @NonNull
  public final ContentTagView contentTagView;

  @NonNull
  public final CardFooterBinding footer;

  @NonNull
  public final ViewCardContentWithoutFooterBinding view;

  protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentTagView contentTagView, CardFooterBinding footer, ViewCardContentWithoutFooterBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTagView = contentTagView;
    this.footer = footer;
    this.view = view;
  }

  @NonNull
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardContentBinding>inflateInternal(inflater, R.layout.card_content, root, attachToRoot, component);
  }

  @NonNull
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardContentBinding>inflateInternal(inflater, R.layout.card_content, null, false, component);
  }

  public static CardContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardContentBinding)bind(component, view, R.layout.card_content);
  }
}
