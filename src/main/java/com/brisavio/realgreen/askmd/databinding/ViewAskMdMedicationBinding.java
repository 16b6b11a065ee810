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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the view_ask_md_medication layout.
 */
public abstract class ViewAskMdMedicationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addMedicationButton;

  @NonNull
  public final LinearLayout checkBoxLayout;

  protected ViewAskMdMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addMedicationButton, LinearLayout checkBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMedicationButton = addMedicationButton;
    this.checkBoxLayout = checkBoxLayout;
  }

  @NonNull
  public static ViewAskMdMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdMedicationBinding>inflateInternal(inflater, R.layout.view_ask_md_medication, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAskMdMedicationBinding>inflateInternal(inflater, R.layout.view_ask_md_medication, null, false, component);
  }

  public static ViewAskMdMedicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdMedicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAskMdMedicationBinding)bind(component, view, R.layout.view_ask_md_medication);
  }
}
