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
 * Binding for R.layout.item_relationship: the views the code reaches by field.
 */
public abstract class ItemRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cartRoot;

  @NonNull
  public final android.widget.TextView nameTextView;

  @NonNull
  public final android.widget.LinearLayout thumbnailLayout;

  protected ItemRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cartRoot,
      android.widget.TextView nameTextView,
      android.widget.LinearLayout thumbnailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartRoot = cartRoot;
    this.nameTextView = nameTextView;
    this.thumbnailLayout = thumbnailLayout;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, null, false, component);
  }

  public static ItemRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelationshipBinding)bind(component, view, R.layout.item_relationship);
  }
}
