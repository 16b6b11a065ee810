/*
 * Holds typed references to the views of the activity_askmd_free_form_question layout: a
 * TextAreaQuestionView and an included text-menu toolbar, exposed as its binding. Every factory
 * method resolves the concrete class for this layout id through ViewDataBinding, and the concrete
 * class then sets both final fields once through the protected constructor.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.view.TextAreaQuestionView;
import com.syrira.realgreen.core.databinding.TofuToolbarTextMenuBinding;

public abstract class ActivityAskmdFreeFormQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextAreaQuestionView textAreaQuestionView;

  @NonNull
  public final TofuToolbarTextMenuBinding toolbar;

  /**
   * Only subclasses call this after mapping. _localFieldCount counts observed fields;
   * ActivityAskmdFreeFormQuestionBindingImpl passes 1, for the toolbar.
   */
  protected ActivityAskmdFreeFormQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextAreaQuestionView textAreaQuestionView,
      TofuToolbarTextMenuBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAreaQuestionView = textAreaQuestionView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskmdFreeFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdFreeFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdFreeFormQuestionBinding>inflateInternal(inflater, R.layout.activity_askmd_free_form_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskmdFreeFormQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdFreeFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with no parent layout params
    // applied.
    return ViewDataBinding.<ActivityAskmdFreeFormQuestionBinding>inflateInternal(inflater, R.layout.activity_askmd_free_form_question, null, false, component);
  }

  public static ActivityAskmdFreeFormQuestionBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskmdFreeFormQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns an untyped binding looked up for this
    // layout id.
    return (ActivityAskmdFreeFormQuestionBinding)bind(component, view, R.layout.activity_askmd_free_form_question);
  }
}
