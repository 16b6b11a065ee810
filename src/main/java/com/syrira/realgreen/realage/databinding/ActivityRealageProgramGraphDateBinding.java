package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

/**
 * Binding for R.layout.activity_realage_program_graph_date.
 */
public abstract class ActivityRealageProgramGraphDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton graphArrowNext;

  @NonNull
  public final ImageButton graphArrowPrev;

  @NonNull
  public final TextView graphDateRange;

  protected ActivityRealageProgramGraphDateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton graphArrowNext, ImageButton graphArrowPrev, TextView graphDateRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphArrowNext = graphArrowNext;
    this.graphArrowPrev = graphArrowPrev;
    this.graphDateRange = graphDateRange;
  }

  @NonNull
  public static ActivityRealageProgramGraphDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealageProgramGraphDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealageProgramGraphDateBinding>inflateInternal(inflater, R.layout.activity_realage_program_graph_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealageProgramGraphDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealageProgramGraphDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealageProgramGraphDateBinding>inflateInternal(inflater, R.layout.activity_realage_program_graph_date, null, false, component);
  }

  @NonNull
  public static ActivityRealageProgramGraphDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityRealageProgramGraphDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRealageProgramGraphDateBinding)bind(component, view, R.layout.activity_realage_program_graph_date);
  }
}
