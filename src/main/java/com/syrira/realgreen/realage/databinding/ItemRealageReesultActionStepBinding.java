/*
 * Typed access to the item_realage_reesult_action_step layout, exposing its title and body text
 * views and its separator image as fields. The layout declares no variables, so callers fill these
 * views directly after creating the binding with an inflate overload, or with bind on a view
 * already inflated from that layout.
 */
package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;

public abstract class ItemRealageReesultActionStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionStepText;

  @NonNull
  public final TextView actionStepTitle;

  @NonNull
  public final ImageView separator;

  /**
   * The three views arrive already located in the inflated layout; nothing is observed, so the
   * subclass passes 0 for _localFieldCount.
   */
  protected ItemRealageReesultActionStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionStepText, TextView actionStepTitle,
      ImageView separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionStepText = actionStepText;
    this.actionStepTitle = actionStepTitle;
    this.separator = separator;
  }

  @NonNull
  public static ItemRealageReesultActionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the new view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealageReesultActionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealageReesultActionStepBinding>inflateInternal(inflater, R.layout.item_realage_reesult_action_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealageReesultActionStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the parentless inflation below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealageReesultActionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemRealageReesultActionStepBinding>inflateInternal(inflater, R.layout.item_realage_reesult_action_step, null, false, component);
  }

  public static ItemRealageReesultActionStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealageReesultActionStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having come from item_realage_reesult_action_step.
    return (ItemRealageReesultActionStepBinding)bind(component, view, R.layout.item_realage_reesult_action_step);
  }
}
