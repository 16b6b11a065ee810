/*
 * Provides typed access to the views of the item_calling_dialog layout, obtained either by
 * inflating that layout or by attaching to a view that already holds it. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed by R.layout.item_calling_dialog, so the returned
 * object always belongs to that layout. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent(). The constructor sets the four public view fields once,
 * and they are never reassigned.
 */
package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.finddoctor.R;

public abstract class ItemCallingDialogBinding extends ViewDataBinding {
  /**
   * Root of the layout; ItemCallingDialogBindingImpl fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout callingDialogView;

  /**
   * Image for the calling dialog
   */
  @NonNull
  public final AppCompatImageView callingImgView;

  @NonNull
  public final AppCompatTextView callingPhonePhrTxt;

  @NonNull
  public final AppCompatTextView callingPhrTxt;

  /**
   * Subclasses hand in views they have already located; _localFieldCount goes to ViewDataBinding
   * unchanged, and ItemCallingDialogBindingImpl passes 0.
   */
  protected ItemCallingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout callingDialogView, AppCompatImageView callingImgView,
      AppCompatTextView callingPhonePhrTxt, AppCompatTextView callingPhrTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callingDialogView = callingDialogView;
    this.callingImgView = callingImgView;
    this.callingPhonePhrTxt = callingPhonePhrTxt;
    this.callingPhrTxt = callingPhrTxt;
  }

  @NonNull
  public static ItemCallingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot true the new view
    // is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_calling_dialog and returns the binding created for it; the
    // type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ItemCallingDialogBinding>inflateInternal(inflater, R.layout.item_calling_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCallingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and not attached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemCallingDialogBinding>inflateInternal(inflater, R.layout.item_calling_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCallingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallingDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view inflated from item_calling_dialog; the cast holds
    // because the lookup is tied to that layout id.
    return (ItemCallingDialogBinding)bind(bindingComponent, view, R.layout.item_calling_dialog);
  }
}
