/*
 * Exposes the blood pressure submission layout as a typed object with final references to the
 * systolic and diastolic text views and their enclosing linear layout. Each factory overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * counterpart. Every path therefore ends in inflateInternal or the base bind, both keyed to
 * view_submission_container_blood_pressure. The class is abstract, and its Impl subclass fills the
 * three fields from the mapped view tree.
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
 * Callers depend only on these view fields and factories; the subclass decides how the fields are
 * filled.
 */
public abstract class ViewSubmissionContainerBloodPressureBinding extends ViewDataBinding {
  /**
   * Final reference to the view with the diastolic id, set once in the constructor.
   */
  @NonNull
  public final OrigamiTextView diastolic;

  /**
   * Wraps both pressure fields; the subclass fills it from the root slot of the mapped views.
   */
  @NonNull
  public final LinearLayout submissionComponentContainer;

  /**
   * Final reference to the view with the systolic id.
   */
  @NonNull
  public final OrigamiTextView systolic;

  /**
   * The parameters are ordered diastolic, container, systolic, so the subclass must pass its slots
   * in that order rather than in slot order.
   */
  protected ViewSubmissionContainerBloodPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrigamiTextView diastolic, LinearLayout submissionComponentContainer,
      OrigamiTextView systolic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diastolic = diastolic;
    this.submissionComponentContainer = submissionComponentContainer;
    this.systolic = systolic;
  }

  @NonNull
  public static ViewSubmissionContainerBloodPressureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerBloodPressureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the blood pressure layout and returns the binding the library creates for it.
    return ViewDataBinding.<ViewSubmissionContainerBloodPressureBinding>inflateInternal(inflater, R.layout.view_submission_container_blood_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionContainerBloodPressureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerBloodPressureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false match the parentless overload above.
    return ViewDataBinding.<ViewSubmissionContainerBloodPressureBinding>inflateInternal(inflater, R.layout.view_submission_container_blood_pressure, null, false, component);
  }

  public static ViewSubmissionContainerBloodPressureBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubmissionContainerBloodPressureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns the binding registered for this layout resource.
    return (ViewSubmissionContainerBloodPressureBinding)bind(component, view, R.layout.view_submission_container_blood_pressure);
  }
}
