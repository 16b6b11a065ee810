/*
 * Declares the typed view handles for the submission container layout: a title text view, an
 * OrigamiDropdown and the LinearLayoutCompat root. Callers get an instance through the inflate or
 * bind factories, which route to ViewDataBinding with this layout's resource id. The concrete
 * subclass supplies the views to the protected constructor in field order. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown;

public abstract class ItemSubmissionContainerMedicationBinding extends ViewDataBinding {
  /**
   * Title text view, found in the layout by its id rather than as the root.
   */
  @NonNull
  public final AppCompatTextView medicationSubmissionItemTitle;

  /**
   * Dropdown found by id; the binding only holds the reference, so populating it and listening to
   * it are left to the caller.
   */
  @NonNull
  public final OrigamiDropdown origamiDropdown;

  /**
   * The layout's root container; inflate results return it through getRoot as well.
   */
  @NonNull
  public final LinearLayoutCompat submissionComponentContainer;

  /**
   * Views arrive in alphabetical field order: title, dropdown, container. The subclass must pass
   * them in exactly that order.
   */
  protected ItemSubmissionContainerMedicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView medicationSubmissionItemTitle,
      OrigamiDropdown origamiDropdown, LinearLayoutCompat submissionComponentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationSubmissionItemTitle = medicationSubmissionItemTitle;
    this.origamiDropdown = origamiDropdown;
    this.submissionComponentContainer = submissionComponentContainer;
  }

  @NonNull
  public static ItemSubmissionContainerMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmissionContainerMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but root can still supply layout
    // params for the inflated view.
    return ViewDataBinding.<ItemSubmissionContainerMedicationBinding>inflateInternal(inflater, R.layout.item_submission_container_medication, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmissionContainerMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, for when the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmissionContainerMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemSubmissionContainerMedicationBinding>inflateInternal(inflater, R.layout.item_submission_container_medication, null, false, component);
  }

  public static ItemSubmissionContainerMedicationBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmissionContainerMedicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_submission_container_medication, because the cast relies on the
    // binding created for that layout id.
    return (ItemSubmissionContainerMedicationBinding)bind(component, view, R.layout.item_submission_container_medication);
  }
}
