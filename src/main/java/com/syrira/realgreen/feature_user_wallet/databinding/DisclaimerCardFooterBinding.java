package com.syrira.realgreen.feature_user_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DisclaimerCardFooterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView disclaimer;

  protected DisclaimerCardFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView disclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimer = disclaimer;
  }

  @NonNull
  public static DisclaimerCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisclaimerCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisclaimerCardFooterBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.disclaimer_card_footer, root, attachToRoot, component);
  }

  @NonNull
  public static DisclaimerCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisclaimerCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DisclaimerCardFooterBinding>inflateInternal(inflater, com.syrira.realgreen.feature_user_wallet.R.layout.disclaimer_card_footer, null, false, component);
  }

  public static DisclaimerCardFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisclaimerCardFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DisclaimerCardFooterBinding)bind(component, view, com.syrira.realgreen.feature_user_wallet.R.layout.disclaimer_card_footer);
  }
}
