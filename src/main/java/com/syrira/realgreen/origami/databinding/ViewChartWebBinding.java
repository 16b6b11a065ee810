/*
 * Gives typed access to the view_chart_web layout, which holds a WebView and a ProgressBar. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * root that is already inflated. Each returns the concrete subclass, whose constructor assigns the
 * two final fields once.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

public abstract class ViewChartWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView chartWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both views are stored once and are final, so callers always reach the same WebView and
   * ProgressBar through this binding.
   */
  protected ViewChartWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView chartWebView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartWebView = chartWebView;
    this.progressBar = progressBar;
  }

  /**
   * The default component is null unless the app set one. root provides layout parameters even
   * when attachToRoot is false.
   */
  @NonNull
  public static ViewChartWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChartWebBinding>inflateInternal(inflater, R.layout.view_chart_web, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters until it is placed in a container.
   */
  @NonNull
  public static ViewChartWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChartWebBinding>inflateInternal(inflater, R.layout.view_chart_web, null, false, component);
  }

  /**
   * view must be the root of an inflated view_chart_web layout; the result is cast to this type.
   */
  public static ViewChartWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChartWebBinding)bind(component, view, R.layout.view_chart_web);
  }
}
