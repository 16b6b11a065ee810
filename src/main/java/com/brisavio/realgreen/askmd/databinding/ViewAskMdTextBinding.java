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
 * Binding for the view_ask_md_text layout.
 */
public abstract class ViewAskMdTextBinding extends ViewDataBinding {
  @NonNull
  public final ViewAskMdSingleEditTextBinding editTextLayout;

  @NonNull
  public final ViewAskMdSingleEditTextBinding secondaryEditTextLayout;

  protected ViewAskMdTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAskMdSingleEditTextBinding editTextLayout, ViewAskMdSingleEditTextBinding secondaryEditTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextLayout = editTextLayout;
    this.secondaryEditTextLayout = secondaryEditTextLayout;
  }

  @NonNull
  public static ViewAskMdTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdTextBinding>inflateInternal(inflater, R.layout.view_ask_md_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdTextBinding>inflateInternal(inflater, R.layout.view_ask_md_text, null, false, component);
  }

  public static ViewAskMdTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAskMdTextBinding)bind(component, view, R.layout.view_ask_md_text);
  }
}
