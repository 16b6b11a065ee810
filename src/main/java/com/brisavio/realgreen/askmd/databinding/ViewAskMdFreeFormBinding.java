package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;

/**
 * Binding for the view_ask_md_free_form layout.
 */
public abstract class ViewAskMdFreeFormBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout textViewLayout;

  protected ViewAskMdFreeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView textView, LinearLayout textViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
    this.textViewLayout = textViewLayout;
  }

  @NonNull
  public static ViewAskMdFreeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdFreeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdFreeFormBinding>inflateInternal(inflater, R.layout.view_ask_md_free_form, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdFreeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdFreeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdFreeFormBinding>inflateInternal(inflater, R.layout.view_ask_md_free_form, null, false, component);
  }

  public static ViewAskMdFreeFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdFreeFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAskMdFreeFormBinding)bind(component, view, R.layout.view_ask_md_free_form);
  }
}
