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
 * Binding for R.layout.improve_realage_card_view: the views the code reaches by field.
 */
public abstract class ImproveRealageCardViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundView;

  @NonNull
  public final android.widget.Button learnMoreButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  protected ImproveRealageCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundView,
      android.widget.Button learnMoreButton,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView subtitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.learnMoreButton = learnMoreButton;
    this.list = list;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ImproveRealageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImproveRealageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImproveRealageCardViewBinding>inflateInternal(inflater, R.layout.improve_realage_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImproveRealageCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImproveRealageCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImproveRealageCardViewBinding>inflateInternal(inflater, R.layout.improve_realage_card_view, null, false, component);
  }

  public static ImproveRealageCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImproveRealageCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImproveRealageCardViewBinding)bind(component, view, R.layout.improve_realage_card_view);
  }
}
