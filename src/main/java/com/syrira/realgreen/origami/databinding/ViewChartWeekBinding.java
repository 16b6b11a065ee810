/*
 * Gives typed access to the view_chart_week layout, whose only named view is its root
 * LinearLayout, weekView. inflate creates the layout through ViewDataBinding.inflateInternal and
 * bind wraps a root that is already inflated; both return the concrete subclass, which sets
 * weekView in its constructor.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

public abstract class ViewChartWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout weekView;

  /**
   * weekView is assigned once here from the root slot.
   */
  protected ViewChartWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekView = weekView;
  }

  /**
   * The default component is null unless the app set one. root supplies layout parameters even
   * when attachToRoot is false.
   */
  @NonNull
  public static ViewChartWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChartWeekBinding>inflateInternal(inflater, R.layout.view_chart_week, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ViewChartWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChartWeekBinding>inflateInternal(inflater, R.layout.view_chart_week, null, false, component);
  }

  /**
   * view must be the root of a view_chart_week layout; the result is cast to this type.
   */
  public static ViewChartWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChartWeekBinding)bind(component, view, R.layout.view_chart_week);
  }
}
