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
 * Binding for R.layout.item_history_search_suggestion: the views the code reaches by field.
 */
public abstract class ItemHistorySearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHistoricalSearch;

  protected ItemHistorySearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvHistoricalSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistoricalSearch = tvHistoricalSearch;
  }

  @NonNull
  public static ItemHistorySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistorySearchSuggestionBinding>inflateInternal(inflater, R.layout.item_history_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistorySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHistorySearchSuggestionBinding>inflateInternal(inflater, R.layout.item_history_search_suggestion, null, false, component);
  }

  public static ItemHistorySearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorySearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistorySearchSuggestionBinding)bind(component, view, R.layout.item_history_search_suggestion);
  }
}
