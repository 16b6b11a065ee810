package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.activity_medication_tutorial.
 */
public abstract class ActivityMedicationTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FragmentGdtTutorialBinding content;

  @NonNull
  public final MaterialButton denyButton;

  protected ActivityMedicationTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, MaterialButton confirmButton, FragmentGdtTutorialBinding content, MaterialButton denyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.denyButton = denyButton;
  }

  @NonNull
  public static ActivityMedicationTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationTutorialBinding>inflateInternal(inflater, R.layout.activity_medication_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationTutorialBinding>inflateInternal(inflater, R.layout.activity_medication_tutorial, null, false, component);
  }

  @NonNull
  public static ActivityMedicationTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityMedicationTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicationTutorialBinding)bind(component, view, R.layout.activity_medication_tutorial);
  }
}
