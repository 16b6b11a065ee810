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
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdConsultationItemHolder;

/**
 * Binding for the item_consultation layout.
 */
public abstract class ItemConsultationBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected AskMdConsultationItemHolder mHolder;

  protected ItemConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setHolder(@Nullable AskMdConsultationItemHolder holder);

  @Nullable
  public AskMdConsultationItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsultationBinding>inflateInternal(inflater, R.layout.item_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsultationBinding>inflateInternal(inflater, R.layout.item_consultation, null, false, component);
  }

  public static ItemConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConsultationBinding)bind(component, view, R.layout.item_consultation);
  }
}
