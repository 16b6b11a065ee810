package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.popularspeciality.ui.PopularSpecialityItemBrowseHolder;

/**
 * Binding for the item_popular_speciality_browse layout.
 */
public abstract class ItemPopularSpecialityBrowseBinding extends ViewDataBinding {
  @Bindable
  protected PopularSpecialityItemBrowseHolder mHolder;

  protected ItemPopularSpecialityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHolder(@Nullable PopularSpecialityItemBrowseHolder holder);

  @Nullable
  public PopularSpecialityItemBrowseHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemPopularSpecialityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularSpecialityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopularSpecialityBrowseBinding>inflateInternal(inflater, R.layout.item_popular_speciality_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularSpecialityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularSpecialityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopularSpecialityBrowseBinding>inflateInternal(inflater, R.layout.item_popular_speciality_browse, null, false, component);
  }

  public static ItemPopularSpecialityBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularSpecialityBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularSpecialityBrowseBinding)bind(component, view, R.layout.item_popular_speciality_browse);
  }
}
