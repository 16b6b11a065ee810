/*
 * Provides typed access to the item_insurance layout (a container, a radio group and a material
 * radio button) and holds the InsuranceItemHolder that the layout binds. Callers inflate or bind
 * the layout, then pass a holder to setHolder, which a subclass implements to refresh the views.
 * getHolder returns the last holder stored, or null before any call. Every inflate and bind
 * overload reaches a ViewDataBinding helper keyed by R.layout.item_insurance, and the shorter
 * overloads add DataBindingUtil.getDefaultComponent().
 */
package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.insurance.search.ui.InsuranceItemHolder;

public abstract class ItemInsuranceBinding extends ViewDataBinding {
  /**
   * Outer container of the item.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Radio group that holds tvInsurance.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * A MaterialRadioButton despite its tv prefix.
   */
  @NonNull
  public final MaterialRadioButton tvInsurance;

  /**
   * Set only through setHolder by the subclass; null until the first call.
   */
  @Bindable
  protected InsuranceItemHolder mHolder;

  /**
   * Parameters are in alphabetical order, and subclasses must pass each view in its named
   * position.
   */
  protected ItemInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, RadioGroup radioGroup, MaterialRadioButton tvInsurance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.radioGroup = radioGroup;
    this.tvInsurance = tvInsurance;
  }

  /**
   * Implementations are expected to store the holder in mHolder so that getHolder and the bound
   * views see it.
   */
  public abstract void setHolder(@Nullable InsuranceItemHolder holder);

  @Nullable
  public InsuranceItemHolder getHolder() {
    // Returns the stored reference without triggering a rebind.
    return mHolder;
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; no holder is set yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_insurance and returns the binding for the new view.
    return ViewDataBinding.<ItemInsuranceBinding>inflateInternal(inflater, R.layout.item_insurance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the view.
    return ViewDataBinding.<ItemInsuranceBinding>inflateInternal(inflater, R.layout.item_insurance, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the lookup is tied to the item_insurance layout id.
    return (ItemInsuranceBinding)bind(bindingComponent, view, R.layout.item_insurance);
  }
}
