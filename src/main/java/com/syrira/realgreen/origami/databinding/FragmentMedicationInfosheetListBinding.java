package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.fragment_medication_infosheet_list.
 */
public abstract class FragmentMedicationInfosheetListBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoDetailsForm;

  @NonNull
  public final TextView infoDetailsText;

  @NonNull
  public final TextView infoDetailsTitle;

  @NonNull
  public final LinearLayout infosheetListLayout;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected FragmentMedicationInfosheetListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoDetailsForm, TextView infoDetailsText, TextView infoDetailsTitle, LinearLayout infosheetListLayout, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDetailsForm = infoDetailsForm;
    this.infoDetailsText = infoDetailsText;
    this.infoDetailsTitle = infoDetailsTitle;
    this.infosheetListLayout = infosheetListLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMedicationInfosheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMedicationInfosheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicationInfosheetListBinding>inflateInternal(inflater, R.layout.fragment_medication_infosheet_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicationInfosheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMedicationInfosheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicationInfosheetListBinding>inflateInternal(inflater, R.layout.fragment_medication_infosheet_list, null, false, component);
  }

  @NonNull
  public static FragmentMedicationInfosheetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentMedicationInfosheetListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMedicationInfosheetListBinding)bind(component, view, R.layout.fragment_medication_infosheet_list);
  }
}
