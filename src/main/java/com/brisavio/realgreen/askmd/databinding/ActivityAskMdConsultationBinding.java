/*
 * Holds typed references to the views of the activity_ask_md_consultation layout. These are an
 * action button, an app bar, an error container, a spinning and a determinate progress bar with
 * their text views, a QuestionView, a ViewFlipper and the included text-menu toolbar, which is
 * exposed as its own binding. Callers get an instance through inflate or bind, which find the
 * concrete class from the layout id through ViewDataBinding. The protected constructor then stores
 * each reference in a final field that stays fixed for the life of the binding.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.view.QuestionView;
import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.TofuToolbarTextMenuBinding;

public abstract class ActivityAskMdConsultationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarTextView;

  @NonNull
  public final ProgressBar progressDeterminateBar;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final QuestionView questionView;

  @NonNull
  public final TofuToolbarTextMenuBinding toolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Arguments come in alphabetical field order, not layout order. The subclass reorders its mapped
   * slots to match, so adding or renaming a view changes both signatures together.
   */
  protected ActivityAskMdConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, LinearLayout appbar,
      FrameLayout errorContainer, ProgressBar progressBar, TextView progressBarTextView,
      ProgressBar progressDeterminateBar, TextView progressTextView, QuestionView questionView,
      TofuToolbarTextMenuBinding toolbar, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.progressBarTextView = progressBarTextView;
    this.progressDeterminateBar = progressDeterminateBar;
    this.progressTextView = progressTextView;
    this.questionView = questionView;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static ActivityAskMdConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated four-argument overload is not needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskMdConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed. root and attachToRoot pass through with their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityAskMdConsultationBinding>inflateInternal(inflater, R.layout.activity_ask_md_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskMdConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskMdConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree without parent layout params,
    // which suits a caller that attaches it later, such as setContentView.
    return ViewDataBinding.<ActivityAskMdConsultationBinding>inflateInternal(inflater, R.layout.activity_ask_md_consultation, null, false, component);
  }

  public static ActivityAskMdConsultationBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; it binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskMdConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns an untyped binding looked up for this
    // layout id.
    return (ActivityAskMdConsultationBinding)bind(component, view, R.layout.activity_ask_md_consultation);
  }
}
