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
 * Binding for the header_askmd_result_overview layout.
 */
public abstract class HeaderAskmdResultOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  protected HeaderAskmdResultOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static HeaderAskmdResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdResultOverviewBinding>inflateInternal(inflater, R.layout.header_askmd_result_overview, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAskmdResultOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdResultOverviewBinding>inflateInternal(inflater, R.layout.header_askmd_result_overview, null, false, component);
  }

  public static HeaderAskmdResultOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAskmdResultOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAskmdResultOverviewBinding)bind(component, view, R.layout.header_askmd_result_overview);
  }
}
