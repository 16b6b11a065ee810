/*
 * Declares the typed handles for the medication details layout, covering text rows, edit icons, an
 * image pager with its page indicator, a track switch and a nested notes binding. Callers obtain
 * an instance only through the inflate and bind factories, which hand this layout's resource id to
 * ViewDataBinding. A concrete subclass locates the views and passes them to the protected
 * constructor, whose parameters follow the alphabetical field order. The class holds references
 * only; it sets no text, listeners or adapters, so populating the views is up to the caller.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrira.realgreen.feature_medication.databinding.InlinePhrNotesBinding;
import com.syrira.realgreen.origami.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class LayoutMedicationDetailsBinding extends ViewDataBinding {
  /**
   * Value text for the color row; the row container itself is medicationColorRow.
   */
  @NonNull
  public final AppCompatTextView colorValue;

  @NonNull
  public final AppCompatTextView deleteRecordButton;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  @NonNull
  public final LinearLayoutCompat dosageRow;

  @NonNull
  public final AppCompatTextView dosageText;

  @NonNull
  public final LinearLayoutCompat formRow;

  /**
   * Page indicator from the circleindicator library; the binding only holds it, so any connection
   * to medicationDetailsImagePager is made by the caller.
   */
  @NonNull
  public final CircleIndicator imageIndicator;

  @NonNull
  public final AppCompatTextView infoLayout;

  @NonNull
  public final LinearLayoutCompat medicationColorRow;

  @NonNull
  public final AppCompatTextView medicationDetails;

  @NonNull
  public final LinearLayoutCompat medicationDetailsDataLayout;

  @NonNull
  public final LinearLayoutCompat medicationDetailsFormStrengthRow;

  /**
   * Pager for medication images; no adapter is set here, so it shows nothing until the caller
   * supplies one.
   */
  @NonNull
  public final ViewPager medicationDetailsImagePager;

  @NonNull
  public final LinearLayoutCompat medicationDetailsLayout;

  @NonNull
  public final ImageView medicationDosageEditIcon;

  @NonNull
  public final LinearLayoutCompat medicationDosageText;

  @NonNull
  public final AppCompatImageView medicationFormEditIcon;

  @NonNull
  public final AppCompatTextView medicationFormStrength;

  @NonNull
  public final LinearLayoutCompat medicationFormText;

  @NonNull
  public final AppCompatTextView medicationFormTitle;

  @NonNull
  public final AppCompatTextView medicationFormValue;

  @NonNull
  public final AppCompatTextView medicationGeneralDetails;

  @NonNull
  public final LinearLayoutCompat medicationImageDataLayout;

  @NonNull
  public final LinearLayoutCompat medicationShapeRow;

  @NonNull
  public final LinearLayoutCompat medicationSizeRow;

  @NonNull
  public final AppCompatImageView medicationStrengthEditIcon;

  @NonNull
  public final LinearLayoutCompat medicationStrengthText;

  @NonNull
  public final AppCompatTextView medicationStrengthTitle;

  @NonNull
  public final AppCompatTextView medicationStrengthValue;

  @NonNull
  public final AppCompatTextView medicationTitle;

  /**
   * Binding of a nested notes layout from the medication feature module; its own views are reached
   * through that binding's fields, not through this class.
   */
  @NonNull
  public final InlinePhrNotesBinding notesEditBlock;

  @NonNull
  public final AppCompatTextView shapeValue;

  @NonNull
  public final AppCompatTextView sizeValue;

  @NonNull
  public final LinearLayoutCompat strengthRow;

  @NonNull
  public final LinearLayoutCompat trackRow;

  /**
   * Track toggle; this binding attaches no change listener and no checked state to it.
   */
  @NonNull
  public final SwitchCompat trackSwitcher;

  /**
   * Many parameters share a type (LinearLayoutCompat, AppCompatTextView), so swapping two still
   * compiles but binds the wrong views; subclass arguments must follow this exact alphabetical
   * order.
   */
  protected LayoutMedicationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView colorValue, AppCompatTextView deleteRecordButton,
      LinearLayoutCompat detailsLayout, LinearLayoutCompat dosageRow, AppCompatTextView dosageText,
      LinearLayoutCompat formRow, CircleIndicator imageIndicator, AppCompatTextView infoLayout,
      LinearLayoutCompat medicationColorRow, AppCompatTextView medicationDetails,
      LinearLayoutCompat medicationDetailsDataLayout,
      LinearLayoutCompat medicationDetailsFormStrengthRow,
      ViewPager medicationDetailsImagePager, LinearLayoutCompat medicationDetailsLayout,
      ImageView medicationDosageEditIcon, LinearLayoutCompat medicationDosageText,
      AppCompatImageView medicationFormEditIcon, AppCompatTextView medicationFormStrength,
      LinearLayoutCompat medicationFormText, AppCompatTextView medicationFormTitle,
      AppCompatTextView medicationFormValue, AppCompatTextView medicationGeneralDetails,
      LinearLayoutCompat medicationImageDataLayout, LinearLayoutCompat medicationShapeRow,
      LinearLayoutCompat medicationSizeRow, AppCompatImageView medicationStrengthEditIcon,
      LinearLayoutCompat medicationStrengthText, AppCompatTextView medicationStrengthTitle,
      AppCompatTextView medicationStrengthValue, AppCompatTextView medicationTitle,
      InlinePhrNotesBinding notesEditBlock, AppCompatTextView shapeValue,
      AppCompatTextView sizeValue, LinearLayoutCompat strengthRow, LinearLayoutCompat trackRow,
      SwitchCompat trackSwitcher) {
    // The local field count comes from the subclass and sets how many observable fields the base
    // class can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorValue = colorValue;
    this.deleteRecordButton = deleteRecordButton;
    this.detailsLayout = detailsLayout;
    this.dosageRow = dosageRow;
    this.dosageText = dosageText;
    this.formRow = formRow;
    this.imageIndicator = imageIndicator;
    this.infoLayout = infoLayout;
    this.medicationColorRow = medicationColorRow;
    this.medicationDetails = medicationDetails;
    this.medicationDetailsDataLayout = medicationDetailsDataLayout;
    this.medicationDetailsFormStrengthRow = medicationDetailsFormStrengthRow;
    this.medicationDetailsImagePager = medicationDetailsImagePager;
    this.medicationDetailsLayout = medicationDetailsLayout;
    this.medicationDosageEditIcon = medicationDosageEditIcon;
    this.medicationDosageText = medicationDosageText;
    this.medicationFormEditIcon = medicationFormEditIcon;
    this.medicationFormStrength = medicationFormStrength;
    this.medicationFormText = medicationFormText;
    this.medicationFormTitle = medicationFormTitle;
    this.medicationFormValue = medicationFormValue;
    this.medicationGeneralDetails = medicationGeneralDetails;
    this.medicationImageDataLayout = medicationImageDataLayout;
    this.medicationShapeRow = medicationShapeRow;
    this.medicationSizeRow = medicationSizeRow;
    this.medicationStrengthEditIcon = medicationStrengthEditIcon;
    this.medicationStrengthText = medicationStrengthText;
    this.medicationStrengthTitle = medicationStrengthTitle;
    this.medicationStrengthValue = medicationStrengthValue;
    this.medicationTitle = medicationTitle;
    // Stores the nested binding as given; its lifecycle and rebinding belong to that binding.
    this.notesEditBlock = notesEditBlock;
    this.shapeValue = shapeValue;
    this.sizeValue = sizeValue;
    this.strengthRow = strengthRow;
    this.trackRow = trackRow;
    this.trackSwitcher = trackSwitcher;
  }

  @NonNull
  public static LayoutMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return ViewDataBinding.<LayoutMedicationDetailsBinding>inflateInternal(inflater, R.layout.layout_medication_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutMedicationDetailsBinding>inflateInternal(inflater, R.layout.layout_medication_details, null, false, component);
  }

  public static LayoutMedicationDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMedicationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_medication_details, because the binding is resolved for that
    // layout id before the cast.
    return (LayoutMedicationDetailsBinding)bind(component, view, R.layout.layout_medication_details);
  }
}
