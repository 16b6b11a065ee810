package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;

/**
 * Binding for the header_askmd_result_overview_alert layout.
 */
public abstract class HeaderAskmdResultOverviewAlertBinding extends ViewDataBinding {
  protected HeaderAskmdResultOverviewAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderAskmdResultOverviewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdResultOverviewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdResultOverviewAlertBinding>inflateInternal(inflater, R.layout.header_askmd_result_overview_alert, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAskmdResultOverviewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdResultOverviewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdResultOverviewAlertBinding>inflateInternal(inflater, R.layout.header_askmd_result_overview_alert, null, false, component);
  }

  public static HeaderAskmdResultOverviewAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAskmdResultOverviewAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAskmdResultOverviewAlertBinding)bind(component, view, R.layout.header_askmd_result_overview_alert);
  }
}
