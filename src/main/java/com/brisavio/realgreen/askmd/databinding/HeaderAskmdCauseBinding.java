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
 * Binding for the header_askmd_cause layout.
 */
public abstract class HeaderAskmdCauseBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultationTitle;

  protected HeaderAskmdCauseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView consultationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultationTitle = consultationTitle;
  }

  @NonNull
  public static HeaderAskmdCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdCauseBinding>inflateInternal(inflater, R.layout.header_askmd_cause, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAskmdCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdCauseBinding>inflateInternal(inflater, R.layout.header_askmd_cause, null, false, component);
  }

  public static HeaderAskmdCauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAskmdCauseBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAskmdCauseBinding)bind(component, view, R.layout.header_askmd_cause);
  }
}
