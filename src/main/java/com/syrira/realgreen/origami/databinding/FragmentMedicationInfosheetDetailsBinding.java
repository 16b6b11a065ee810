package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.fragment_medication_infosheet_details.
 */
public abstract class FragmentMedicationInfosheetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionBody;

  @NonNull
  public final TextView sectionFooter;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected FragmentMedicationInfosheetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sectionBody, TextView sectionFooter, TextView sectionHeader, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionBody = sectionBody;
    this.sectionFooter = sectionFooter;
    this.sectionHeader = sectionHeader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMedicationInfosheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMedicationInfosheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicationInfosheetDetailsBinding>inflateInternal(inflater, R.layout.fragment_medication_infosheet_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicationInfosheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMedicationInfosheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicationInfosheetDetailsBinding>inflateInternal(inflater, R.layout.fragment_medication_infosheet_details, null, false, component);
  }

  @NonNull
  public static FragmentMedicationInfosheetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentMedicationInfosheetDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMedicationInfosheetDetailsBinding)bind(component, view, R.layout.fragment_medication_infosheet_details);
  }
}
