package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.remote.responses.Suggestions;
import com.syrira.realgreen.core.R;

/**
 * Binding for the item_search_suggestion layout.
 */
public abstract class ItemSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvSearchType;

  @Bindable
  protected Suggestions mItem;

  protected ItemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView tvSearchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvSearchType = tvSearchType;
  }

  public abstract void setItem(@Nullable Suggestions item);

  @Nullable
  public Suggestions getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_search_suggestion, null, false, component);
  }

  public static ItemSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchSuggestionBinding)bind(component, view, R.layout.item_search_suggestion);
  }
}
