/*
 * Exposes the card_sleep_summary layout as eight typed view fields: the title, description and
 * evaluation text views, the confirm and edit buttons, a header view, and the sleep quality layout
 * with its rating bar. It declares no bindable variables. The static inflate overloads create the
 * tree from that layout and bind wraps an existing one; each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. The protected constructor
 * only stores the views it receives, so a subclass must locate all eight first.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.R;

public abstract class CardSleepSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView callEvaluationTextView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton editButton;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View headerLayout;

  @NonNull
  public final TextView sleepDescription;

  @NonNull
  public final RelativeLayout sleepQualityLayout;

  /**
   * An AppCompatRatingBar, so callers read or set the quality rating through the standard
   * RatingBar API.
   */
  @NonNull
  public final AppCompatRatingBar sleepQualityRatingBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments are stored in the order given, so a subclass must pass its eight views in exactly
   * this sequence.
   */
  protected CardSleepSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callEvaluationTextView, MaterialButton confirmButton, MaterialButton editButton,
      View headerLayout, TextView sleepDescription, RelativeLayout sleepQualityLayout,
      AppCompatRatingBar sleepQualityRatingBar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callEvaluationTextView = callEvaluationTextView;
    this.confirmButton = confirmButton;
    this.editButton = editButton;
    this.headerLayout = headerLayout;
    this.sleepDescription = sleepDescription;
    this.sleepQualityLayout = sleepQualityLayout;
    this.sleepQualityRatingBar = sleepQualityRatingBar;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static CardSleepSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params, and the caller adds the root
    // itself.
    return ViewDataBinding.<CardSleepSummaryBinding>inflateInternal(inflater, R.layout.card_sleep_summary, root, attachToRoot, component);
  }

  @NonNull
  public static CardSleepSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and parentless, so the root has no parent layout params yet.
    return ViewDataBinding.<CardSleepSummaryBinding>inflateInternal(inflater, R.layout.card_sleep_summary, null, false, component);
  }

  public static CardSleepSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSleepSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class built for the view, and the cast assumes it is this
    // one.
    return (CardSleepSummaryBinding)bind(component, view, R.layout.card_sleep_summary);
  }
}
