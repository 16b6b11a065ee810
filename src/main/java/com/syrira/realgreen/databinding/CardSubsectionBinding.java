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
 * Binding for R.layout.card_subsection: the views the code reaches by field.
 */
public abstract class CardSubsectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundView;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  protected CardSubsectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundView,
      android.widget.TextView subtitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static CardSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSubsectionBinding>inflateInternal(inflater, R.layout.card_subsection, root, attachToRoot, component);
  }

  @NonNull
  public static CardSubsectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSubsectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardSubsectionBinding>inflateInternal(inflater, R.layout.card_subsection, null, false, component);
  }

  public static CardSubsectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSubsectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardSubsectionBinding)bind(component, view, R.layout.card_subsection);
  }
}
