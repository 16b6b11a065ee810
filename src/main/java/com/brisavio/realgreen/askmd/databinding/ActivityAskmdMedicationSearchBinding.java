/*
 * Holds typed references to the views of the activity_askmd_medication_search layout. These are an
 * error container, a progress bar, a RecyclerView, a LinearLayout named rootLayout and an included
 * search-suggestion toolbar, which is exposed as its own binding. The static inflate and bind
 * methods hand the fixed layout id to ViewDataBinding, which picks the concrete binding class.
 * That class sets these final fields once through the protected constructor, so callers reach
 * every view without looking ids up at run time.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.realgreen.askmd.R;
import com.syrira.realgreen.core.databinding.TofuToolbarSearchSuggestionBinding;

public abstract class ActivityAskmdMedicationSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TofuToolbarSearchSuggestionBinding toolbar;

  /**
   * Only subclasses call this, with the views already mapped. Arguments follow alphabetical field
   * order, so the subclass must pass its slots in that order.
   */
  protected ActivityAskmdMedicationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout errorContainer, ProgressBar progress,
      RecyclerView recyclerView, LinearLayout rootLayout,
      TofuToolbarSearchSuggestionBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskmdMedicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated four-argument overload is not needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdMedicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; only the layout id is fixed.
    return ViewDataBinding.<ActivityAskmdMedicationSearchBinding>inflateInternal(inflater, R.layout.activity_askmd_medication_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskmdMedicationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdMedicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree without parent layout params.
    return ViewDataBinding.<ActivityAskmdMedicationSearchBinding>inflateInternal(inflater, R.layout.activity_askmd_medication_search, null, false, component);
  }

  public static ActivityAskmdMedicationSearchBinding bind(@NonNull View view) {
    // For an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskmdMedicationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns an untyped binding for this layout id.
    return (ActivityAskmdMedicationSearchBinding)bind(component, view, R.layout.activity_askmd_medication_search);
  }
}
