package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brisavio.realgreen.askmd.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

/**
 * Binding for the activity_askmd_search_result layout.
 */
public abstract class ActivityAskmdSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityAskmdSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout errorContainer, ProgressBar progress, RecyclerView recyclerView, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdSearchResultBinding>inflateInternal(inflater, R.layout.activity_askmd_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdSearchResultBinding>inflateInternal(inflater, R.layout.activity_askmd_search_result, null, false, component);
  }

  public static ActivityAskmdSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskmdSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskmdSearchResultBinding)bind(component, view, R.layout.activity_askmd_search_result);
  }
}
