package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.item_medication_infosheet.
 */
public abstract class ItemMedicationInfosheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView infoItemText;

  protected ItemMedicationInfosheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView infoItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoItemText = infoItemText;
  }

  @NonNull
  public static ItemMedicationInfosheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMedicationInfosheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicationInfosheetBinding>inflateInternal(inflater, R.layout.item_medication_infosheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicationInfosheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMedicationInfosheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicationInfosheetBinding>inflateInternal(inflater, R.layout.item_medication_infosheet, null, false, component);
  }

  @NonNull
  public static ItemMedicationInfosheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemMedicationInfosheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMedicationInfosheetBinding)bind(component, view, R.layout.item_medication_infosheet);
  }
}
