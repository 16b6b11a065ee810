/*
 * Gives typed access to the one text view in the view_onboarding_text layout and provides the ways
 * to get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Each bind overload ends in ViewDataBinding.bind. When the caller supplies no
 * component, DataBindingUtil's default component is used. The object that comes back is a concrete
 * subclass that the library builds from the inflated tree.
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

public abstract class ViewOnboardingTextBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass found in the inflated tree,
   * so it is never null after construction.
   */
  @NonNull
  public final AppCompatTextView text;

  protected ViewOnboardingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewOnboardingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters. A null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOnboardingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingTextBinding>inflateInternal(inflater, R.layout.view_onboarding_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view has no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOnboardingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingTextBinding>inflateInternal(inflater, R.layout.view_onboarding_text, null, false, component);
  }

  public static ViewOnboardingTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated view_onboarding_text layout.
    return (ViewOnboardingTextBinding)bind(component, view, R.layout.view_onboarding_text);
  }
}
