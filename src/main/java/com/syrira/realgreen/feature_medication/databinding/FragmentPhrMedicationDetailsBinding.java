/*
 * Holds typed handles to the views of the fragment_phr_medication_details layout. These include
 * text rows with edit icons, an image ViewPager with a CircleIndicator, a SwitchCompat, a
 * MaterialButton, a ProgressBar, FrameLayout containers and one nested InlinePhrNotesBinding.
 * Instances come from the static inflate and bind factories, which resolve this layout id through
 * ViewDataBinding and return the subclass that fills every field via the protected constructor.
 * The same layout is also included by the activity_phr_medication_add binding, where it appears as
 * that class's medicationDetailsScreen field.
 */
package com.syrira.realgreen.feature_medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.feature_medication.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentPhrMedicationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorValue;

  @NonNull
  public final MaterialButton deleteRecordButton;

  @NonNull
  public final LinearLayout deleteRecordRow;

  @NonNull
  public final ImageView detailsButton;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout dosageRow;

  @NonNull
  public final TextView dosageText;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final LinearLayout formRow;

  /**
   * This field only stores the indicator; this class does not link it to imagePager.
   */
  @NonNull
  public final CircleIndicator imageIndicator;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout medicationColorRow;

  @NonNull
  public final TextView medicationDetails;

  @NonNull
  public final LinearLayout medicationDetailsDataLayout;

  @NonNull
  public final LinearLayout medicationDetailsFormStrengthRow;

  /**
   * This medicationDetailsScreen is a LinearLayout inside this layout. It is not the nested
   * binding of the same name on ActivityPhrMedicationAddBinding, which wraps this whole layout.
   */
  @NonNull
  public final LinearLayout medicationDetailsScreen;

  @NonNull
  public final ImageView medicationDosageEditIcon;

  /**
   * medicationDosageText is a LinearLayout, not a TextView, so it has no setText; text-bearing
   * fields here are typed TextView.
   */
  @NonNull
  public final LinearLayout medicationDosageText;

  @NonNull
  public final ImageView medicationFormEditIcon;

  @NonNull
  public final TextView medicationFormStrength;

  /**
   * medicationFormText is a LinearLayout container, unlike medicationFormTitle and
   * medicationFormValue, which are TextViews.
   */
  @NonNull
  public final LinearLayout medicationFormText;

  @NonNull
  public final TextView medicationFormTitle;

  @NonNull
  public final TextView medicationFormValue;

  @NonNull
  public final TextView medicationGeneralDetails;

  @NonNull
  public final LinearLayout medicationImageDataLayout;

  @NonNull
  public final LinearLayout medicationShapeRow;

  @NonNull
  public final LinearLayout medicationSizeRow;

  @NonNull
  public final ImageView medicationStrengthEditIcon;

  /**
   * medicationStrengthText is also a LinearLayout, while medicationStrengthTitle and
   * medicationStrengthValue are the TextViews of the strength row.
   */
  @NonNull
  public final LinearLayout medicationStrengthText;

  @NonNull
  public final TextView medicationStrengthTitle;

  @NonNull
  public final TextView medicationStrengthValue;

  @NonNull
  public final TextView medicationTitle;

  /**
   * This is the only nested binding in the class: the notes include's own views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final InlinePhrNotesBinding notesEditBlock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressScreen;

  @NonNull
  public final TextView shapeValue;

  @NonNull
  public final TextView sizeValue;

  @NonNull
  public final LinearLayout strengthRow;

  @NonNull
  public final LinearLayout trackRow;

  /**
   * The switch's on or off state is held by the SwitchCompat itself; this binding keeps no copy of
   * it.
   */
  @NonNull
  public final SwitchCompat trackSwitcher;

  /**
   * Parameters follow field order, which is alphabetical by field name. Many parameters share a
   * type (LinearLayout, TextView, ImageView), so swapping two of them compiles but puts views in
   * the wrong fields.
   */
  protected FragmentPhrMedicationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView colorValue, MaterialButton deleteRecordButton,
      LinearLayout deleteRecordRow, ImageView detailsButton, LinearLayout detailsLayout,
      LinearLayout dosageRow, TextView dosageText, FrameLayout errorContainer,
      LinearLayout formRow, CircleIndicator imageIndicator, ViewPager imagePager,
      RelativeLayout infoLayout, LinearLayout medicationColorRow, TextView medicationDetails,
      LinearLayout medicationDetailsDataLayout, LinearLayout medicationDetailsFormStrengthRow,
      LinearLayout medicationDetailsScreen, ImageView medicationDosageEditIcon,
      LinearLayout medicationDosageText, ImageView medicationFormEditIcon,
      TextView medicationFormStrength, LinearLayout medicationFormText, TextView medicationFormTitle,
      TextView medicationFormValue, TextView medicationGeneralDetails,
      LinearLayout medicationImageDataLayout, LinearLayout medicationShapeRow,
      LinearLayout medicationSizeRow, ImageView medicationStrengthEditIcon,
      LinearLayout medicationStrengthText, TextView medicationStrengthTitle,
      TextView medicationStrengthValue, TextView medicationTitle,
      InlinePhrNotesBinding notesEditBlock, ProgressBar progressBar, FrameLayout progressScreen,
      TextView shapeValue, TextView sizeValue, LinearLayout strengthRow, LinearLayout trackRow,
      SwitchCompat trackSwitcher) {
    // _localFieldCount sets how many observed slots the base class reserves for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorValue = colorValue;
    this.deleteRecordButton = deleteRecordButton;
    this.deleteRecordRow = deleteRecordRow;
    this.detailsButton = detailsButton;
    this.detailsLayout = detailsLayout;
    this.dosageRow = dosageRow;
    this.dosageText = dosageText;
    this.errorContainer = errorContainer;
    this.formRow = formRow;
    this.imageIndicator = imageIndicator;
    this.imagePager = imagePager;
    this.infoLayout = infoLayout;
    this.medicationColorRow = medicationColorRow;
    this.medicationDetails = medicationDetails;
    this.medicationDetailsDataLayout = medicationDetailsDataLayout;
    this.medicationDetailsFormStrengthRow = medicationDetailsFormStrengthRow;
    this.medicationDetailsScreen = medicationDetailsScreen;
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
    this.notesEditBlock = notesEditBlock;
    this.progressBar = progressBar;
    this.progressScreen = progressScreen;
    this.shapeValue = shapeValue;
    this.sizeValue = sizeValue;
    this.strengthRow = strengthRow;
    this.trackRow = trackRow;
    this.trackSwitcher = trackSwitcher;
  }

  @NonNull
  public static FragmentPhrMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhrMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<FragmentPhrMedicationDetailsBinding>inflateInternal(inflater, R.layout.fragment_phr_medication_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhrMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhrMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root carries no parent layout parameters.
    return ViewDataBinding.<FragmentPhrMedicationDetailsBinding>inflateInternal(inflater, R.layout.fragment_phr_medication_details, null, false, component);
  }

  /**
   * Used when the view already exists, for example after plain inflation; the default component is
   * supplied here.
   */
  public static FragmentPhrMedicationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhrMedicationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast succeeds only for a view inflated from fragment_phr_medication_details. As an
    // include in the add-medication layout, the binding comes from mapBindings instead of from
    // these factories.
    return (FragmentPhrMedicationDetailsBinding)bind(component, view, R.layout.fragment_phr_medication_details);
  }
}
