/*
 * Typed access to the item_realage_result_action_step_header layout: the header container, its
 * heading text and the update text view. The layout declares no variables, so callers set text and
 * handlers on these views themselves. The binding is created with an inflate overload or attached
 * to an existing view with bind. In the concrete subclass the header container is the layout's
 * root view.
 */
package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

public abstract class ItemRealageResultActionStepHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionStepsHeader;

  @NonNull
  public final TextView actionStepsHeadingText;

  @NonNull
  public final TextView actionStepsUpdate;

  /**
   * Takes the root container as well as its two text children; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ItemRealageResultActionStepHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionStepsHeader, TextView actionStepsHeadingText,
      TextView actionStepsUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionStepsHeader = actionStepsHeader;
    this.actionStepsHeadingText = actionStepsHeadingText;
    this.actionStepsUpdate = actionStepsUpdate;
  }

  @NonNull
  public static ItemRealageResultActionStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealageResultActionStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealageResultActionStepHeaderBinding>inflateInternal(inflater, R.layout.item_realage_result_action_step_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealageResultActionStepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the parentless inflation below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealageResultActionStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stays detached.
    return ViewDataBinding.<ItemRealageResultActionStepHeaderBinding>inflateInternal(inflater, R.layout.item_realage_result_action_step_header, null, false, component);
  }

  public static ItemRealageResultActionStepHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealageResultActionStepHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from item_realage_result_action_step_header.
    return (ItemRealageResultActionStepHeaderBinding)bind(component, view, R.layout.item_realage_result_action_step_header);
  }
}
