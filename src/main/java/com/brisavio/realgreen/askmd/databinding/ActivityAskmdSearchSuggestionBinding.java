package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brisavio.realgreen.askmd.R;
import com.syrira.realgreen.core.databinding.TofuToolbarSearchSuggestionBinding;

/**
 * Binding for the activity_askmd_search_suggestion layout.
 */
public abstract class ActivityAskmdSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TofuToolbarSearchSuggestionBinding toolbar;

  protected ActivityAskmdSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout errorContainer, RecyclerView recyclerView, TofuToolbarSearchSuggestionBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskmdSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdSearchSuggestionBinding>inflateInternal(inflater, R.layout.activity_askmd_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskmdSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdSearchSuggestionBinding>inflateInternal(inflater, R.layout.activity_askmd_search_suggestion, null, false, component);
  }

  public static ActivityAskmdSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskmdSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskmdSearchSuggestionBinding)bind(component, view, R.layout.activity_askmd_search_suggestion);
  }
}
