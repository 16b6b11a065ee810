package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.presentation.result.ui.AskMdCauseItemHolder;

/**
 * Binding for the item_askmd_cause layout.
 */
public abstract class ItemAskmdCauseBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected AskMdCauseItemHolder mHolder;

  protected ItemAskmdCauseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setHolder(@Nullable AskMdCauseItemHolder holder);

  @Nullable
  public AskMdCauseItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemAskmdCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskmdCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAskmdCauseBinding>inflateInternal(inflater, R.layout.item_askmd_cause, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAskmdCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskmdCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAskmdCauseBinding>inflateInternal(inflater, R.layout.item_askmd_cause, null, false, component);
  }

  public static ItemAskmdCauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskmdCauseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAskmdCauseBinding)bind(component, view, R.layout.item_askmd_cause);
  }
}
