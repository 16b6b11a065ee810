package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;

/**
 * Binding for the view_ask_md_group layout.
 */
public abstract class ViewAskMdGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupLayout;

  protected ViewAskMdGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout groupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayout = groupLayout;
  }

  @NonNull
  public static ViewAskMdGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdGroupBinding>inflateInternal(inflater, R.layout.view_ask_md_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdGroupBinding>inflateInternal(inflater, R.layout.view_ask_md_group, null, false, component);
  }

  public static ViewAskMdGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAskMdGroupBinding)bind(component, view, R.layout.view_ask_md_group);
  }
}
