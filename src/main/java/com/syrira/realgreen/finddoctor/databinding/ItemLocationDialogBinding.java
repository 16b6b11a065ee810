package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the item_location_dialog layout.
 */
public abstract class ItemLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cityPhrTxt;

  @NonNull
  public final ConstraintLayout locationDialogView;

  @NonNull
  public final AppCompatTextView locationPhrTxt;

  @NonNull
  public final AppCompatTextView streetPhrTxt;

  protected ItemLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cityPhrTxt, ConstraintLayout locationDialogView, AppCompatTextView locationPhrTxt, AppCompatTextView streetPhrTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPhrTxt = cityPhrTxt;
    this.locationDialogView = locationDialogView;
    this.locationPhrTxt = locationPhrTxt;
    this.streetPhrTxt = streetPhrTxt;
  }

  @NonNull
  public static ItemLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationDialogBinding>inflateInternal(inflater, R.layout.item_location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationDialogBinding>inflateInternal(inflater, R.layout.item_location_dialog, null, false, component);
  }

  public static ItemLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationDialogBinding)bind(component, view, R.layout.item_location_dialog);
  }
}
