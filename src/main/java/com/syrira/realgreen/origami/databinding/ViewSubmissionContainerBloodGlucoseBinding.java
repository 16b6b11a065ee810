/*
 * Exposes the blood glucose submission layout as a typed object that holds final references to the
 * fasting text view and the linear layout that encloses it. Every inflate or bind overload without
 * a component argument passes DataBindingUtil's default component to the overload that takes one.
 * Each path then ends in either inflateInternal or the base bind, both keyed to the same layout
 * resource. The class is abstract; the Impl subclass in this package supplies the constructor
 * arguments from the mapped view tree.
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
 * Callers see only the view fields and the static factories; the subclass decides how the fields
 * are filled.
 */
public abstract class ViewSubmissionContainerBloodGlucoseBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards; it refers to the view carrying the
   * blood_glucose_fasting id.
   */
  @NonNull
  public final OrigamiTextView bloodGlucoseFasting;

  /**
   * The container that wraps the fasting field; the subclass fills it from the root slot of the
   * mapped views.
   */
  @NonNull
  public final LinearLayout submissionComponentContainer;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer bookkeeping by it;
   * the subclass passes zero.
   */
  protected ViewSubmissionContainerBloodGlucoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrigamiTextView bloodGlucoseFasting,
      LinearLayout submissionComponentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodGlucoseFasting = bloodGlucoseFasting;
    this.submissionComponentContainer = submissionComponentContainer;
  }

  @NonNull
  public static ViewSubmissionContainerBloodGlucoseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerBloodGlucoseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource and returns the binding the library creates for it.
    return ViewDataBinding.<ViewSubmissionContainerBloodGlucoseBinding>inflateInternal(inflater, R.layout.view_submission_container_blood_glucose, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionContainerBloodGlucoseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerBloodGlucoseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, matching the no-parent overload above.
    return ViewDataBinding.<ViewSubmissionContainerBloodGlucoseBinding>inflateInternal(inflater, R.layout.view_submission_container_blood_glucose, null, false, component);
  }

  public static ViewSubmissionContainerBloodGlucoseBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout; it reuses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubmissionContainerBloodGlucoseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout resource.
    return (ViewSubmissionContainerBloodGlucoseBinding)bind(component, view, R.layout.view_submission_container_blood_glucose);
  }
}
