package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;

/**
 * Binding for the view_no_previous_consultations layout.
 */
public abstract class ViewNoPreviousConsultationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  protected ViewNoPreviousConsultationsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static ViewNoPreviousConsultationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoPreviousConsultationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoPreviousConsultationsBinding>inflateInternal(inflater, R.layout.view_no_previous_consultations, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoPreviousConsultationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoPreviousConsultationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoPreviousConsultationsBinding>inflateInternal(inflater, R.layout.view_no_previous_consultations, null, false, component);
  }

  public static ViewNoPreviousConsultationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoPreviousConsultationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNoPreviousConsultationsBinding)bind(component, view, R.layout.view_no_previous_consultations);
  }
}
