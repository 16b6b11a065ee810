/*
 * Holds typed references to the views of the activity_ask_md layout: an app bar, four LinearLayout
 * sections and an included toolbar, which is exposed as its own TofuToolbarBinding rather than as
 * a view. Every static inflate and bind method goes through ViewDataBinding with the fixed layout
 * id. That call picks the concrete binding class, which then fills these final fields once through
 * the protected constructor.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public abstract class ActivityAskMdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final LinearLayout conditions;

  @NonNull
  public final LinearLayout consultations;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout symptoms;

  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * Only subclasses call this, once the view tree has been mapped. _localFieldCount is the number
   * of observed fields the subclass tracks; ActivityAskMdBindingImpl passes 1, for the toolbar.
   */
  protected ActivityAskMdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appBar, LinearLayout conditions, LinearLayout consultations,
      LinearLayout searchLayout, LinearLayout symptoms, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.conditions = conditions;
    this.consultations = consultations;
    this.searchLayout = searchLayout;
    this.symptoms = symptoms;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers need not use the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; only the layout id is fixed here.
    return ViewDataBinding.<ActivityAskMdBinding>inflateInternal(inflater, R.layout.activity_ask_md, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskMdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ActivityAskMdBinding>inflateInternal(inflater, R.layout.activity_ask_md, null, false, component);
  }

  public static ActivityAskMdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskMdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns an untyped binding looked up for
    // R.layout.activity_ask_md.
    return (ActivityAskMdBinding)bind(component, view, R.layout.activity_ask_md);
  }
}
