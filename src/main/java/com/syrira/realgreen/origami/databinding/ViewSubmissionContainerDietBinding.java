/*
 * Exposes the diet submission layout as a typed object with final references to a meal type
 * dropdown, a quality seek bar, a quantity radio selector and their enclosing linear layout.
 * Factory overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the overloads that take one. Every path ends in inflateInternal or the base bind
 * with view_submission_container_diet. The abstract class leaves it to its Impl subclass to fill
 * the four fields from the mapped view tree.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown;
import com.syrira.realgreen.origami.presentation.submission.component.radiobutton.OrigamiRadioButtonSelector;
import com.syrira.realgreen.origami.presentation.submission.component.seekbar.OrigamiSeekBar;

/**
 * Callers see only the typed views and the factories; the subclass supplies the views.
 */
public abstract class ViewSubmissionContainerDietBinding extends ViewDataBinding {
  /**
   * Final reference to the dropdown with the meal_type id.
   */
  @NonNull
  public final OrigamiDropdown mealType;

  /**
   * Final reference to the seek bar with the quality id.
   */
  @NonNull
  public final OrigamiSeekBar quality;

  /**
   * Final reference to the radio selector with the quantity id.
   */
  @NonNull
  public final OrigamiRadioButtonSelector quantity;

  /**
   * Holds the three diet controls; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout submissionComponentContainer;

  /**
   * The parameters run mealType, quality, quantity, container, and the subclass must match this
   * order instead of slot order.
   */
  protected ViewSubmissionContainerDietBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrigamiDropdown mealType, OrigamiSeekBar quality,
      OrigamiRadioButtonSelector quantity, LinearLayout submissionComponentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mealType = mealType;
    this.quality = quality;
    this.quantity = quantity;
    this.submissionComponentContainer = submissionComponentContainer;
  }

  @NonNull
  public static ViewSubmissionContainerDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the diet layout and returns the binding the library creates for it.
    return ViewDataBinding.<ViewSubmissionContainerDietBinding>inflateInternal(inflater, R.layout.view_submission_container_diet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionContainerDietBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubmissionContainerDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false matches the parentless overload.
    return ViewDataBinding.<ViewSubmissionContainerDietBinding>inflateInternal(inflater, R.layout.view_submission_container_diet, null, false, component);
  }

  public static ViewSubmissionContainerDietBinding bind(@NonNull View view) {
    // For a view already inflated from the diet layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubmissionContainerDietBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind yields the binding registered for this layout.
    return (ViewSubmissionContainerDietBinding)bind(component, view, R.layout.view_submission_container_diet);
  }
}
