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
 * Binding for R.layout.item_phr_suggested: the views the code reaches by field.
 */
public abstract class ItemPhrSuggestedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView longLabel;

  @NonNull
  public final android.widget.TextView shortTitle;

  protected ItemPhrSuggestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView longLabel,
      android.widget.TextView shortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longLabel = longLabel;
    this.shortTitle = shortTitle;
  }

  @NonNull
  public static ItemPhrSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrSuggestedBinding>inflateInternal(inflater, R.layout.item_phr_suggested, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhrSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhrSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhrSuggestedBinding>inflateInternal(inflater, R.layout.item_phr_suggested, null, false, component);
  }

  public static ItemPhrSuggestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhrSuggestedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhrSuggestedBinding)bind(component, view, R.layout.item_phr_suggested);
  }
}
