package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;

/**
 * Binding for the view_content_tag layout.
 */
public abstract class ViewContentTagBinding extends ViewDataBinding {
  @NonNull
  public final CardHeaderViewBinding headerLayout;

  @NonNull
  public final ViewFlipper tagViewFlipper;

  protected ViewContentTagBinding(Object _bindingComponent, View _root, int _localFieldCount, CardHeaderViewBinding headerLayout, ViewFlipper tagViewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tagViewFlipper = tagViewFlipper;
  }

  @NonNull
  public static ViewContentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewContentTagBinding>inflateInternal(inflater, R.layout.view_content_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewContentTagBinding>inflateInternal(inflater, R.layout.view_content_tag, null, false, component);
  }

  public static ViewContentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContentTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewContentTagBinding)bind(component, view, R.layout.view_content_tag);
  }
}
