/*
 * Exposes the fitness submission layout as a typed object with final references to the fitness
 * level seek bar and its enclosing linear layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one. Every path then finishes in
 * inflateInternal or the base bind with view_submission_container_fitness. The class is abstract;
 * its Impl subclass provides the views from the mapped tree.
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
import com.syrira.realgreen.origami.presentation.submission.component.seekbar.OrigamiSeekBar;

/**
 * Callers use these fields and factories; the subclass supplies the views.
 */
public abstract class ViewSubmissionContainerFitnessBinding extends ViewDataBinding {
  /**
   * Final reference to the seek bar with the fitness_level id, assigned once in the constructor.
   */
  @NonNull
  public final OrigamiSeekBar fitnessLevel;

  /**
   * Wraps the seek bar; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout submissionComponentContainer;

  /**
   * The local field count passes straight through to the base class; the subclass supplies zero.
   */
  protected ViewSubmissionContainerFitnessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrigamiSeekBar fitnessLevel, LinearLayout submissionComponentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitnessLevel = fitnessLevel;
    this.submissionComponentContainer = submissionComponentContainer;
  }

  @NonNull
  public static ViewSubmissionContainerFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fitness layout and returns the binding the library creates for it.
    return ViewDataBinding.<ViewSubmissionContainerFitnessBinding>inflateInternal(inflater, R.layout.view_submission_container_fitness, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionContainerFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mirror the parentless overload.
    return ViewDataBinding.<ViewSubmissionContainerFitnessBinding>inflateInternal(inflater, R.layout.view_submission_container_fitness, null, false, component);
  }

  public static ViewSubmissionContainerFitnessBinding bind(@NonNull View view) {
    // Binds a view already inflated from the fitness layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubmissionContainerFitnessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding type.
    return (ViewSubmissionContainerFitnessBinding)bind(component, view, R.layout.view_submission_container_fitness);
  }
}
