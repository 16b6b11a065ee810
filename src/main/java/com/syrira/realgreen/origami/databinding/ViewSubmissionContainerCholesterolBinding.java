/*
 * Exposes the cholesterol submission layout as a typed object with final references to the total
 * cholesterol text view and its enclosing linear layout. Overloads without a component argument
 * pass DataBindingUtil's default component to the matching overload. Every path thus reaches
 * inflateInternal or the base bind with view_submission_container_cholesterol. The abstract type
 * is completed by the Impl subclass, which supplies the views from the mapped tree.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.text.OrigamiTextView;

/**
 * Callers work against these fields and factories only; the subclass supplies the views.
 */
public abstract class ViewSubmissionContainerCholesterolBinding extends ViewDataBinding {
  /**
   * Final reference to the view with the cholesterol_total id, assigned once in the constructor.
   */
  @NonNull
  public final OrigamiTextView cholesterolTotal;

  /**
   * Encloses the total field; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout submissionComponentContainer;

  /**
   * The field count is forwarded unchanged to the base class; the subclass passes zero.
   */
  protected ViewSubmissionContainerCholesterolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrigamiTextView cholesterolTotal,
      LinearLayout submissionComponentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cholesterolTotal = cholesterolTotal;
    this.submissionComponentContainer = submissionComponentContainer;
  }

  @NonNull
  public static ViewSubmissionContainerCholesterolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerCholesterolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the cholesterol layout and returns the binding the library builds for it.
    return ViewDataBinding.<ViewSubmissionContainerCholesterolBinding>inflateInternal(inflater, R.layout.view_submission_container_cholesterol, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionContainerCholesterolBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerCholesterolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give the same result as the parentless overload.
    return ViewDataBinding.<ViewSubmissionContainerCholesterolBinding>inflateInternal(inflater, R.layout.view_submission_container_cholesterol, null, false, component);
  }

  public static ViewSubmissionContainerCholesterolBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubmissionContainerCholesterolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning this layout's binding type.
    return (ViewSubmissionContainerCholesterolBinding)bind(component, view, R.layout.view_submission_container_cholesterol);
  }
}
