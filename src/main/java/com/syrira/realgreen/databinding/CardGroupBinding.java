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
 * Binding for R.layout.card_group: the views the code reaches by field.
 */
public abstract class CardGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView groupSubtitle;

  @NonNull
  public final android.widget.TextView groupTitle;

  @NonNull
  public final com.syrira.thcrecyclerview.THCRecyclerView itemViewPager;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.FrameLayout newItemContainer;

  @NonNull
  public final android.widget.Button seeAllButton;

  protected CardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView groupSubtitle,
      android.widget.TextView groupTitle,
      com.syrira.thcrecyclerview.THCRecyclerView itemViewPager,
      android.widget.LinearLayout layout,
      android.widget.FrameLayout newItemContainer,
      android.widget.Button seeAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSubtitle = groupSubtitle;
    this.groupTitle = groupTitle;
    this.itemViewPager = itemViewPager;
    this.layout = layout;
    this.newItemContainer = newItemContainer;
    this.seeAllButton = seeAllButton;
  }

  @NonNull
  public static CardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardGroupBinding>inflateInternal(inflater, R.layout.card_group, root, attachToRoot, component);
  }

  @NonNull
  public static CardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardGroupBinding>inflateInternal(inflater, R.layout.card_group, null, false, component);
  }

  public static CardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardGroupBinding)bind(component, view, R.layout.card_group);
  }
}
