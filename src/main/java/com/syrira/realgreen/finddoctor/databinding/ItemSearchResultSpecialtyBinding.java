package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.remote.responses.Suggestions;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.search.ui.SearchResultSpecialtyHolder;

/**
 * Binding for the item_search_result_specialty layout.
 */
public abstract class ItemSearchResultSpecialtyBinding extends ViewDataBinding {
  @Bindable
  protected SearchResultSpecialtyHolder mHolder;

  @Bindable
  protected Suggestions mItem;

  protected ItemSearchResultSpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHolder(@Nullable SearchResultSpecialtyHolder holder);

  @Nullable
  public SearchResultSpecialtyHolder getHolder() {
    return mHolder;
  }

  public abstract void setItem(@Nullable Suggestions item);

  @Nullable
  public Suggestions getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchResultSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultSpecialtyBinding>inflateInternal(inflater, R.layout.item_search_result_specialty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultSpecialtyBinding>inflateInternal(inflater, R.layout.item_search_result_specialty, null, false, component);
  }

  public static ItemSearchResultSpecialtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultSpecialtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultSpecialtyBinding)bind(component, view, R.layout.item_search_result_specialty);
  }
}
