/*
 * Holds a typed reference to the single RadioGroup of the view_ask_md_radio layout. You get an
 * instance by inflating the layout with an inflate overload, or by binding a root that is already
 * inflated. Overloads without a component use DataBindingUtil's default component and delegate to
 * the forms that name the layout resource. The subclass constructor sets radioGroup once.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;

@SuppressWarnings("unchecked")
public abstract class ViewAskMdRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  protected ViewAskMdRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static ViewAskMdRadioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdRadioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ViewAskMdRadioBinding>inflateInternal(inflater, R.layout.view_ask_md_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdRadioBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ViewAskMdRadioBinding>inflateInternal(inflater, R.layout.view_ask_md_radio, null, false, component);
  }

  public static ViewAskMdRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdRadioBinding bind(@NonNull View view, Object component) {
    // The layout id passed here selects the view_ask_md_radio binding, which the cast relies on.
    return (ViewAskMdRadioBinding)bind(component, view, R.layout.view_ask_md_radio);
  }
}
