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
 * Binding for the header_askmd_consultation layout.
 */
public abstract class HeaderAskmdConsultationBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultationTitle;

  protected HeaderAskmdConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView consultationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultationTitle = consultationTitle;
  }

  @NonNull
  public static HeaderAskmdConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdConsultationBinding>inflateInternal(inflater, R.layout.header_askmd_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAskmdConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdConsultationBinding>inflateInternal(inflater, R.layout.header_askmd_consultation, null, false, component);
  }

  public static HeaderAskmdConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAskmdConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAskmdConsultationBinding)bind(component, view, R.layout.header_askmd_consultation);
  }
}
