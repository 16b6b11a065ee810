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
 * Binding for R.layout.template_poll_view_layout: the views the code reaches by field.
 */
public abstract class TemplatePollViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView optionTitle;

  @NonNull
  public final android.widget.ProgressBar poll;

  @NonNull
  public final android.widget.TextView score;

  @NonNull
  public final android.view.View selected;

  protected TemplatePollViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView optionTitle,
      android.widget.ProgressBar poll,
      android.widget.TextView score,
      android.view.View selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionTitle = optionTitle;
    this.poll = poll;
    this.score = score;
    this.selected = selected;
  }

  @NonNull
  public static TemplatePollViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePollViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePollViewLayoutBinding>inflateInternal(inflater, R.layout.template_poll_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePollViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePollViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplatePollViewLayoutBinding>inflateInternal(inflater, R.layout.template_poll_view_layout, null, false, component);
  }

  public static TemplatePollViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePollViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplatePollViewLayoutBinding)bind(component, view, R.layout.template_poll_view_layout);
  }
}
