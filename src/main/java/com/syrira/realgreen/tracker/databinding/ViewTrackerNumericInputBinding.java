/*
 * Gives typed access to ten views of the view_tracker_numeric_input layout, held in public final
 * fields that the constructor sets once. The views are three input containers (text, dropdown and
 * picker), their TextInputLayout, TextInputEditText, AutoCompleteTextView and TofuNumberPicker
 * children, and a unit TextView. The static inflate overloads build this tree from the layout
 * resource, and the bind overloads attach to a tree that is already inflated. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent(). Nothing here changes which
 * container is visible; callers set that through these fields.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.core.view.TofuNumberPicker;
import com.syrira.realgreen.tracker.R;

public abstract class ViewTrackerNumericInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dropdownInput;

  @NonNull
  public final AutoCompleteTextView filledExposedDropdown;

  /**
   * This is the layout's root: the Impl fills it from slot 0 of its bindings array, so it is the
   * same view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutsContainer;

  @NonNull
  public final ConstraintLayout pickerInput;

  @NonNull
  public final TofuNumberPicker pickerUi;

  @NonNull
  public final LinearLayout textInput;

  @NonNull
  public final TextInputLayout textInputContainer;

  @NonNull
  public final TextInputEditText textInputField;

  /**
   * This is a separate view from textInputContainer even though both have the same type; the two
   * come from the ids text_input_layout and text_input_container.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView unitLabel;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the layout slots, so
   * the Impl supplies slots 4, 6, 0, 7, 9, 1, 2, 3, 5, 8 in that order.
   */
  protected ViewTrackerNumericInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dropdownInput,
      AutoCompleteTextView filledExposedDropdown, RelativeLayout layoutsContainer,
      ConstraintLayout pickerInput, TofuNumberPicker pickerUi, LinearLayout textInput,
      TextInputLayout textInputContainer, TextInputEditText textInputField,
      TextInputLayout textInputLayout, TextView unitLabel) {
    // Here too _localFieldCount is 0, as the Impl passes, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownInput = dropdownInput;
    this.filledExposedDropdown = filledExposedDropdown;
    this.layoutsContainer = layoutsContainer;
    this.pickerInput = pickerInput;
    this.pickerUi = pickerUi;
    this.textInput = textInput;
    this.textInputContainer = textInputContainer;
    this.textInputField = textInputField;
    this.textInputLayout = textInputLayout;
    this.unitLabel = unitLabel;
  }

  @NonNull
  public static ViewTrackerNumericInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerNumericInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // to a parent.
    return ViewDataBinding.<ViewTrackerNumericInputBinding>inflateInternal(inflater, R.layout.view_tracker_numeric_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackerNumericInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerNumericInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and its root gets no parent layout
    // parameters.
    return ViewDataBinding.<ViewTrackerNumericInputBinding>inflateInternal(inflater, R.layout.view_tracker_numeric_input, null, false, component);
  }

  @NonNull
  public static ViewTrackerNumericInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewTrackerNumericInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to view_tracker_numeric_input; the
    // result is declared @Nullable, so callers must handle null.
    return (ViewTrackerNumericInputBinding)bind(component, view, R.layout.view_tracker_numeric_input);
  }
}
