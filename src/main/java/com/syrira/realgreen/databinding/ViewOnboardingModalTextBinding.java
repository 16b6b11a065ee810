/*
 * Declares the binding type for the onboarding modal text layout, whose only exposed view is the
 * AppCompatTextView modalText. The inflate overloads resolve to ViewDataBinding.inflateInternal
 * with R.layout.view_onboarding_modal_text. The bind overloads resolve to ViewDataBinding.bind
 * with that same id. When no component is passed, DataBindingUtil.getDefaultComponent() is used. A
 * concrete subclass provides the text view through the protected constructor.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

public abstract class ViewOnboardingModalTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView modalText;

  /**
   * Stores the view as given and forwards _localFieldCount to ViewDataBinding.
   */
  protected ViewOnboardingModalTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView modalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalText = modalText;
  }

  @NonNull
  public static ViewOnboardingModalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The view attaches to root only when attachToRoot is
    // true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingModalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingModalTextBinding>inflateInternal(inflater, R.layout.view_onboarding_modal_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingModalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingModalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent-applied layout params.
    return ViewDataBinding.<ViewOnboardingModalTextBinding>inflateInternal(inflater, R.layout.view_onboarding_modal_text, null, false, component);
  }

  public static ViewOnboardingModalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingModalTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses view_onboarding_modal_text, so the view should be that layout's root for the
    // cast to hold.
    return (ViewOnboardingModalTextBinding)bind(component, view, R.layout.view_onboarding_modal_text);
  }
}
