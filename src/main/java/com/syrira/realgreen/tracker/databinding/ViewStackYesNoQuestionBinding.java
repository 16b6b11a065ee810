/*
 * Exposes the views of the view_stack_yes_no_question layout: a RadioGroup, yes and no
 * MaterialRadioButtons and a save MaterialButton. The static inflate overloads create the layout
 * and its binding, and the bind overloads attach to a root that is already inflated. Every
 * overload ends in ViewDataBinding with this layout's id, which yields the concrete subclass.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syrira.realgreen.tracker.R;

public abstract class ViewStackYesNoQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton buttonNo;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialRadioButton buttonYes;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Parameters come in alphabetical order of the field names, not layout order; the subclass
   * passes slots 3, 4, 2 and 1 to match.
   */
  protected ViewStackYesNoQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton buttonNo, MaterialButton buttonSave,
      MaterialRadioButton buttonYes, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonSave = buttonSave;
    this.buttonYes = buttonYes;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static ViewStackYesNoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root becomes the parent
    // or only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStackYesNoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStackYesNoQuestionBinding>inflateInternal(inflater, R.layout.view_stack_yes_no_question, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStackYesNoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStackYesNoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ViewStackYesNoQuestionBinding>inflateInternal(inflater, R.layout.view_stack_yes_no_question, null, false, component);
  }

  public static ViewStackYesNoQuestionBinding bind(@NonNull View view) {
    // Expects the root view of this layout, since the lookup below is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStackYesNoQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStackYesNoQuestionBinding)bind(component, view, R.layout.view_stack_yes_no_question);
  }
}
