/*
 * Gives typed access to the fragment_medication_configuration layout: two image views, title and
 * message text, a scroll area, and confirm and deny buttons. Every field is a plain view, and no
 * nested binding is held. Instances come from the static inflate and bind methods, which pass this
 * layout id to ViewDataBinding. A subclass sets each final field once through the protected
 * constructor.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;

public abstract class FragmentMedicationConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * confirmButton and denyButton share one type, so swapping their constructor arguments compiles
   * without any error.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton denyButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView pageMessage;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final ScrollView scrollArea;

  /**
   * Arguments go in alphabetical field order, not layout order. The two MaterialButton parameters,
   * the two AppCompatImageView parameters and the two AppCompatTextView parameters can each be
   * swapped unnoticed.
   */
  protected FragmentMedicationConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton,
      MaterialButton confirmButton,
      MaterialButton denyButton, AppCompatImageView icon,
      AppCompatTextView pageMessage, AppCompatTextView pageTitle, ScrollView scrollArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.denyButton = denyButton;
    this.icon = icon;
    this.pageMessage = pageMessage;
    this.pageTitle = pageTitle;
    this.scrollArea = scrollArea;
  }

  @NonNull
  public static FragmentMedicationConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentMedicationConfigurationBinding>inflateInternal(inflater, R.layout.fragment_medication_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicationConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicationConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new root gets no container layout parameters.
    return ViewDataBinding.<FragmentMedicationConfigurationBinding>inflateInternal(inflater, R.layout.fragment_medication_configuration, null, false, component);
  }

  public static FragmentMedicationConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicationConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout; nothing new is inflated.
    return (FragmentMedicationConfigurationBinding)bind(component, view, R.layout.fragment_medication_configuration);
  }
}
