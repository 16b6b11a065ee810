package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_conditional_numeric_internal.
 */
public abstract class ViewConditionalNumericInternalBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout questionArea;

  @NonNull
  public final TextView title;

  protected ViewConditionalNumericInternalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, LinearLayout questionArea, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.questionArea = questionArea;
    this.title = title;
  }

  @NonNull
  public static ViewConditionalNumericInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewConditionalNumericInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalNumericInternalBinding>inflateInternal(inflater, R.layout.view_conditional_numeric_internal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConditionalNumericInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewConditionalNumericInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConditionalNumericInternalBinding>inflateInternal(inflater, R.layout.view_conditional_numeric_internal, null, false, component);
  }

  @NonNull
  public static ViewConditionalNumericInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewConditionalNumericInternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConditionalNumericInternalBinding)bind(component, view, R.layout.view_conditional_numeric_internal);
  }
}
