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
 * Binding for R.layout.activity_search_suggestion: the views the code reaches by field.
 */
public abstract class ActivitySearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View noHistory;

  @NonNull
  public final android.view.View noResults;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarSearchSuggestionBinding toolbar;

  protected ActivitySearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View noHistory,
      android.view.View noResults,
      android.widget.ProgressBar progress,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.syrira.realgreen.core.databinding.TofuToolbarSearchSuggestionBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noHistory = noHistory;
    this.noResults = noResults;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSuggestionBinding>inflateInternal(inflater, R.layout.activity_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSuggestionBinding>inflateInternal(inflater, R.layout.activity_search_suggestion, null, false, component);
  }

  public static ActivitySearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchSuggestionBinding)bind(component, view, R.layout.activity_search_suggestion);
  }
}
