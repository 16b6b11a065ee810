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
 * Binding for the activity_phr_list layout.
 */
public abstract class ActivityPhrListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentPhrListBinding swipeRefreshContainer;

  protected ActivityPhrListBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentPhrListBinding swipeRefreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @NonNull
  public static ActivityPhrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrListBinding>inflateInternal(inflater, R.layout.activity_phr_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhrListBinding>inflateInternal(inflater, R.layout.activity_phr_list, null, false, component);
  }

  public static ActivityPhrListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhrListBinding)bind(component, view, R.layout.activity_phr_list);
  }
}
