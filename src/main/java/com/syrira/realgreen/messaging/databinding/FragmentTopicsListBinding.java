/*
 * Typed access to the fragment_topics_list layout: a TofuToolbarBinding for the included toolbar,
 * a RecyclerView and a ProgressBar, each filled once by the subclass constructor. The static
 * inflate and bind methods create a binding for this layout or attach one to an existing view, and
 * the root view itself gets no field.
 */
package com.syrira.realgreen.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.messaging.R;

public abstract class FragmentTopicsListBinding extends ViewDataBinding {
  /**
   * The included toolbar's binding; the toolbar's views are reached through it.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final RecyclerView topicsList;

  @NonNull
  public final ProgressBar topicsListProgress;

  /**
   * Receives the three mapped views from the subclass, which keeps the root in its own private
   * field.
   */
  protected FragmentTopicsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TofuToolbarBinding toolbar, RecyclerView topicsList, ProgressBar topicsListProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.topicsList = topicsList;
    this.topicsListProgress = topicsListProgress;
  }

  @NonNull
  public static FragmentTopicsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicsListBinding>inflateInternal(inflater, R.layout.fragment_topics_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<FragmentTopicsListBinding>inflateInternal(inflater, R.layout.fragment_topics_list, null, false, component);
  }

  @NonNull
  public static FragmentTopicsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_topics_list tree and casts the base class result to
    // this type.
    return (FragmentTopicsListBinding)bind(component, view, R.layout.fragment_topics_list);
  }
}
