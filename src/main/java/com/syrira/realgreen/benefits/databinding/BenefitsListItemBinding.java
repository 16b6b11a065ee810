/*
 * Typed handle on the benefits_list_item layout that exposes its details, logo and name views.
 * Each inflate and bind overload forwards to a single ViewDataBinding call with this layout id.
 * The short forms fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.syrira.realgreen.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.benefits.R;

public abstract class BenefitsListItemBinding extends ViewDataBinding {
  public final AppCompatTextView details;

  public final ImageView logo;

  public final AppCompatTextView name;

  /**
   * The arguments arrive in alphabetical field order: details, logo, name. The subclass picks its
   * bindings array slots to match this order.
   */
  protected BenefitsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView details, ImageView logo, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.logo = logo;
    this.name = name;
  }

  @NonNull
  public static BenefitsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if not null, provides layout parameters; attachToRoot decides whether the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsListItemBinding>inflateInternal(inflater, R.layout.benefits_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<BenefitsListItemBinding>inflateInternal(inflater, R.layout.benefits_list_item, null, false, component);
  }

  public static BenefitsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from benefits_list_item. For any other tag,
    // DataBinderMapperImpl throws before a binding is built.
    return (BenefitsListItemBinding)bind(component, view, R.layout.benefits_list_item);
  }
}
