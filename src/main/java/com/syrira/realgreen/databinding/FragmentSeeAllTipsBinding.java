package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.fragment_see_all_tips: the views the code reaches by field.
 */
public abstract class FragmentSeeAllTipsBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView item;

  protected FragmentSeeAllTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar,
      androidx.recyclerview.widget.RecyclerView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.item = item;
  }

  @NonNull
  public static FragmentSeeAllTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeAllTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeeAllTipsBinding>inflateInternal(inflater, R.layout.fragment_see_all_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeAllTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeAllTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeeAllTipsBinding>inflateInternal(inflater, R.layout.fragment_see_all_tips, null, false, component);
  }

  public static FragmentSeeAllTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeeAllTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeeAllTipsBinding)bind(component, view, R.layout.fragment_see_all_tips);
  }
}
