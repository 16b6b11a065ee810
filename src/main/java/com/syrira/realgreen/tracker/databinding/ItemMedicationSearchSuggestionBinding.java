package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchSuggestionItemHolder;

/**
 * Binding for R.layout.item_medication_search_suggestion.
 */
public abstract class ItemMedicationSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView medDesc;

  @NonNull
  public final TextView medName;

  @Bindable
  protected MedicationSearchSuggestionItemHolder mHolder;

  protected ItemMedicationSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView medDesc, TextView medName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medDesc = medDesc;
    this.medName = medName;
  }

  public abstract void setHolder(@Nullable MedicationSearchSuggestionItemHolder holder);

  @Nullable
  public MedicationSearchSuggestionItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemMedicationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMedicationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicationSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_medication_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMedicationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicationSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_medication_search_suggestion, null, false, component);
  }

  @NonNull
  public static ItemMedicationSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemMedicationSearchSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMedicationSearchSuggestionBinding)bind(component, view, R.layout.item_medication_search_suggestion);
  }
}
