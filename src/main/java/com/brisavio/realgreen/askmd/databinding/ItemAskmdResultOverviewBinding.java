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
 * Binding for the item_askmd_result_overview layout.
 */
public abstract class ItemAskmdResultOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final View textDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  protected ItemAskmdResultOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, View textDivider, TextView title, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textDivider = textDivider;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @NonNull
  public static ItemAskmdResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskmdResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAskmdResultOverviewBinding>inflateInternal(inflater, R.layout.item_askmd_result_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAskmdResultOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskmdResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAskmdResultOverviewBinding>inflateInternal(inflater, R.layout.item_askmd_result_overview, null, false, component);
  }

  public static ItemAskmdResultOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskmdResultOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAskmdResultOverviewBinding)bind(component, view, R.layout.item_askmd_result_overview);
  }
}
