/*
 * Typed access to the two text views of the layout_item_enrolled_program layout, with static
 * inflate and bind methods that create a binding from a LayoutInflater or attach one to an
 * existing view. The subclass constructor fills both fields once with views already found in the
 * tree.
 */
package com.syrira.realgreen.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.messaging.R;

public abstract class LayoutItemEnrolledProgramBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView programEligibility;

  @NonNull
  public final AppCompatTextView programName;

  /**
   * Both text views arrive already located; this constructor only stores them.
   */
  protected LayoutItemEnrolledProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView programEligibility, AppCompatTextView programName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programEligibility = programEligibility;
    this.programName = programName;
  }

  @NonNull
  public static LayoutItemEnrolledProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and returns the same type as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemEnrolledProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item view is added to root, as with LayoutInflater.
    return ViewDataBinding.<LayoutItemEnrolledProgramBinding>inflateInternal(inflater, R.layout.layout_item_enrolled_program, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemEnrolledProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemEnrolledProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view, with a null parent and no attachment.
    return ViewDataBinding.<LayoutItemEnrolledProgramBinding>inflateInternal(inflater, R.layout.layout_item_enrolled_program, null, false, component);
  }

  @NonNull
  public static LayoutItemEnrolledProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemEnrolledProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated layout_item_enrolled_program tree; the base class
    // result is cast to this type.
    return (LayoutItemEnrolledProgramBinding)bind(component, view, R.layout.layout_item_enrolled_program);
  }
}
