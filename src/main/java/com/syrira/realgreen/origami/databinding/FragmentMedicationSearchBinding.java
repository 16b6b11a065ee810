/*
 * Gives typed access to the views of the fragment_medication_search layout, and offers static
 * factories that either inflate that layout or attach to a view tree that was already inflated.
 * Each overload without a component fetches DataBindingUtil's default component and passes it to
 * the overload that takes one. That overload hands R.layout.fragment_medication_search to
 * ViewDataBinding's inflateInternal or bind. The concrete instance that comes back has already
 * filled every final field through the protected constructor, so callers can use the fields as
 * soon as a factory returns.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.databinding.ToolbarSearchSuggestionBinding;
import com.syrira.realgreen.origami.R;

public abstract class FragmentMedicationSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final RecyclerView medicationFindingsContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Holds the binding of an included layout, not a plain view, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarSearchSuggestionBinding toolbar;

  /**
   * _localFieldCount is passed straight to the base class; the subclass in this package passes 1,
   * for the toolbar binding.
   */
  protected FragmentMedicationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout errorContainer, RecyclerView medicationFindingsContainer, ProgressBar progress,
      LinearLayoutCompat rootLayout, ToolbarSearchSuggestionBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.medicationFindingsContainer = medicationFindingsContainer;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMedicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, then continues in the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent is passed along but the returned root is not added to it,
    // which leaves that step to the caller.
    return ViewDataBinding.<FragmentMedicationSearchBinding>inflateInternal(inflater, R.layout.fragment_medication_search, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMedicationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated with no parent to attach to.
    return ViewDataBinding.<FragmentMedicationSearchBinding>inflateInternal(inflater, R.layout.fragment_medication_search, null, false, component);
  }

  @NonNull
  public static FragmentMedicationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the layout id selects which binding to build
    // for the view; the cast narrows it to this type.
    return (FragmentMedicationSearchBinding)bind(component, view, R.layout.fragment_medication_search);
  }
}
