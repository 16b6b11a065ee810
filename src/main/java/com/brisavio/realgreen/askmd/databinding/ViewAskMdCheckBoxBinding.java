package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the view_ask_md_check_box layout.
 */
public abstract class ViewAskMdCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaterialCardView checkBoxCard;

  protected ViewAskMdCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, MaterialCardView checkBoxCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxCard = checkBoxCard;
  }

  @NonNull
  public static ViewAskMdCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdCheckBoxBinding>inflateInternal(inflater, R.layout.view_ask_md_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdCheckBoxBinding>inflateInternal(inflater, R.layout.view_ask_md_check_box, null, false, component);
  }

  public static ViewAskMdCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAskMdCheckBoxBinding)bind(component, view, R.layout.view_ask_md_check_box);
  }
}
