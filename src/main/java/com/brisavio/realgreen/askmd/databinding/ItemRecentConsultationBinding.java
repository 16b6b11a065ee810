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
import com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationItemHolder;

/**
 * Binding for the item_recent_consultation layout.
 */
public abstract class ItemRecentConsultationBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView text;

  @Bindable
  protected AskMdRecentConsultationItemHolder mHolder;

  protected ItemRecentConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.text = text;
  }

  public abstract void setHolder(@Nullable AskMdRecentConsultationItemHolder holder);

  @Nullable
  public AskMdRecentConsultationItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemRecentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentConsultationBinding>inflateInternal(inflater, R.layout.item_recent_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentConsultationBinding>inflateInternal(inflater, R.layout.item_recent_consultation, null, false, component);
  }

  public static ItemRecentConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentConsultationBinding)bind(component, view, R.layout.item_recent_consultation);
  }
}
