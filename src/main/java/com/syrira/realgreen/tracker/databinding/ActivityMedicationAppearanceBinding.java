/*
 * Exposes the views of activity_medication_appearance as public final fields and supplies static
 * factories to inflate that layout or bind an existing view of it. Every path ends in the library
 * with R.layout.activity_medication_appearance. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.tracker.R;

public abstract class ActivityMedicationAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final CardView colorRow;

  @NonNull
  public final TextView colorText;

  /**
   * The subclass fills this from slot 0; it is the container that also hosts the included toolbar.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final CardView shapeRow;

  @NonNull
  public final TextView shapeText;

  /**
   * A binding of the included tofu_toolbar layout, not a View.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * The subclass passes 1 as _localFieldCount, for the toolbar binding.
   */
  protected ActivityMedicationAppearanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView colorRow, TextView colorText, LinearLayout layoutContainer,
      CardView shapeRow, TextView shapeText, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorRow = colorRow;
    this.colorText = colorText;
    this.layoutContainer = layoutContainer;
    this.shapeRow = shapeRow;
    this.shapeText = shapeText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMedicationAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ActivityMedicationAppearanceBinding>inflateInternal(inflater, R.layout.activity_medication_appearance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicationAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityMedicationAppearanceBinding>inflateInternal(inflater, R.layout.activity_medication_appearance, null, false, component);
  }

  public static ActivityMedicationAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicationAppearanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the binding the library finds for the layout
    // id is cast to this type.
    return (ActivityMedicationAppearanceBinding)bind(component, view, R.layout.activity_medication_appearance);
  }
}
