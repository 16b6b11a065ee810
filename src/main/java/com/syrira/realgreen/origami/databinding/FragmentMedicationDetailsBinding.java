/*
 * Gives typed access to the fragment_medication_details layout. It combines a toolbar binding, two
 * nested bindings for the details and price layouts, a tab layout with week and month tabs, a
 * progress bar, a frame container and a LinearLayoutCompat screen. Instances come from the static
 * inflate and bind methods, which pass this layout id to ViewDataBinding. A subclass fills each
 * final field once through the protected constructor. Three of the nine fields are nested
 * bindings, and the other six are views.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.origami.R;

public abstract class FragmentMedicationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is a nested binding; its views are reached through it, not found on this binding
   * directly.
   */
  @NonNull
  public final LayoutMedicationDetailsBinding medicationDetailsLayout;

  @NonNull
  public final LinearLayoutCompat medicationDetailsScreen;

  @NonNull
  public final TabLayout medicationDetailsTabs;

  /**
   * Like medicationDetailsLayout, this is a nested binding for an included layout, not a view.
   */
  @NonNull
  public final LayoutMedicationPriceBinding medicationPriceLayout;

  /**
   * monthTab and weekTab are both TabItem, so their constructor positions can be swapped without a
   * compile error.
   */
  @NonNull
  public final TabItem monthTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final TabItem weekTab;

  /**
   * Arguments run in alphabetical field order. monthTab and weekTab therefore sit far apart, and
   * the tab layout separates the two nested layout bindings. A subclass must match each position
   * exactly.
   */
  protected FragmentMedicationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container,
      LayoutMedicationDetailsBinding medicationDetailsLayout,
      LinearLayoutCompat medicationDetailsScreen, TabLayout medicationDetailsTabs,
      LayoutMedicationPriceBinding medicationPriceLayout, TabItem monthTab, ProgressBar progressBar,
      TofuToolbarBinding toolbar, TabItem weekTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.medicationDetailsLayout = medicationDetailsLayout;
    this.medicationDetailsScreen = medicationDetailsScreen;
    this.medicationDetailsTabs = medicationDetailsTabs;
    this.medicationPriceLayout = medicationPriceLayout;
    this.monthTab = monthTab;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.weekTab = weekTab;
  }

  @NonNull
  public static FragmentMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMedicationDetailsBinding>inflateInternal(inflater, R.layout.fragment_medication_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the new root gets no container layout parameters.
    return ViewDataBinding.<FragmentMedicationDetailsBinding>inflateInternal(inflater, R.layout.fragment_medication_details, null, false, component);
  }

  public static FragmentMedicationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_medication_details instead of inflating again.
    return (FragmentMedicationDetailsBinding)bind(component, view, R.layout.fragment_medication_details);
  }
}
