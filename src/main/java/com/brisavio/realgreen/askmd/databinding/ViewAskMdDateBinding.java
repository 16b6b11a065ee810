package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the view_ask_md_date layout.
 */
public abstract class ViewAskMdDateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  protected ViewAskMdDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static ViewAskMdDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdDateBinding>inflateInternal(inflater, R.layout.view_ask_md_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdDateBinding>inflateInternal(inflater, R.layout.view_ask_md_date, null, false, component);
  }

  public static ViewAskMdDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAskMdDateBinding)bind(component, view, R.layout.view_ask_md_date);
  }
}
