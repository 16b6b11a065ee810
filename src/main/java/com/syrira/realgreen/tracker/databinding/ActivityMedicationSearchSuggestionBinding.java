package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.databinding.TofuToolbarSearchSuggestionBinding;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.activity_medication_search_suggestion.
 */
public abstract class ActivityMedicationSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TofuToolbarSearchSuggestionBinding toolbar;

  protected ActivityMedicationSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TofuToolbarSearchSuggestionBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMedicationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationSearchSuggestionBinding>inflateInternal(inflater, R.layout.activity_medication_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMedicationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicationSearchSuggestionBinding>inflateInternal(inflater, R.layout.activity_medication_search_suggestion, null, false, component);
  }

  @NonNull
  public static ActivityMedicationSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityMedicationSearchSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicationSearchSuggestionBinding)bind(component, view, R.layout.activity_medication_search_suggestion);
  }
}
