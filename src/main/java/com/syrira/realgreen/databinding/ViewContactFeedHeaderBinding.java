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
 * Binding for R.layout.view_contact_feed_header: the views the code reaches by field.
 */
public abstract class ViewContactFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView calls;

  @NonNull
  public final android.widget.TextView calsSubtitle;

  @NonNull
  public final android.widget.LinearLayout contactBody;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton detailsButton;

  @NonNull
  public final android.widget.TextView headerSubtitle;

  @NonNull
  public final android.widget.TextView keywords;

  @NonNull
  public final android.widget.TextView totals;

  @NonNull
  public final android.widget.TextView totalsSubtitle;

  protected ViewContactFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView calls,
      android.widget.TextView calsSubtitle,
      android.widget.LinearLayout contactBody,
      com.google.android.material.floatingactionbutton.FloatingActionButton detailsButton,
      android.widget.TextView headerSubtitle,
      android.widget.TextView keywords,
      android.widget.TextView totals,
      android.widget.TextView totalsSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calls = calls;
    this.calsSubtitle = calsSubtitle;
    this.contactBody = contactBody;
    this.detailsButton = detailsButton;
    this.headerSubtitle = headerSubtitle;
    this.keywords = keywords;
    this.totals = totals;
    this.totalsSubtitle = totalsSubtitle;
  }

  @NonNull
  public static ViewContactFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewContactFeedHeaderBinding>inflateInternal(inflater, R.layout.view_contact_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContactFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewContactFeedHeaderBinding>inflateInternal(inflater, R.layout.view_contact_feed_header, null, false, component);
  }

  public static ViewContactFeedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContactFeedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewContactFeedHeaderBinding)bind(component, view, R.layout.view_contact_feed_header);
  }
}
