/*
 * Gives typed access to the views of the fragment_submission layout: an action button, icon
 * images, a title and question text, a scroll area, a toolbar, an info block and a tracker input
 * area. Unlike the other screen bindings in this package, every field is a plain view, including
 * the custom InfoBlockView and an AppCompat Toolbar. It therefore nests no other binding. The
 * inflate and bind overloads pass R.layout.fragment_submission to ViewDataBinding, with the
 * default component when none is given, and return an instance whose fields the protected
 * constructor has set.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.details.info.InfoBlockView;

public abstract class FragmentSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView automaticSign;

  /**
   * Barrier and Guideline are ConstraintLayout helpers; they are exposed as fields but draw
   * nothing themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout iconArea;

  /**
   * A custom view from this app's details package, held like any other view.
   */
  @NonNull
  public final InfoBlockView infoBlock;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final ScrollView scrollArea;

  @NonNull
  public final AppCompatTextView title;

  /**
   * An AppCompat Toolbar view, not an included binding, so nothing here needs to be invalidated or
   * executed for it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A container whose children are not fields of this class.
   */
  @NonNull
  public final LinearLayout trackerInputArea;

  /**
   * The constructor parameters follow the alphabetical field order, and a subclass must pass the
   * views in exactly this order.
   */
  protected FragmentSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView automaticSign, Barrier barrier,
      Guideline guideline, AppCompatImageView icon, RelativeLayout iconArea,
      InfoBlockView infoBlock, AppCompatTextView question, ScrollView scrollArea,
      AppCompatTextView title, Toolbar toolbar, LinearLayout trackerInputArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.automaticSign = automaticSign;
    this.barrier = barrier;
    this.guideline = guideline;
    this.icon = icon;
    this.iconArea = iconArea;
    this.infoBlock = infoBlock;
    this.question = question;
    this.scrollArea = scrollArea;
    this.title = title;
    this.toolbar = toolbar;
    this.trackerInputArea = trackerInputArea;
  }

  @NonNull
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is filled in, and the call continues in the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether inflateInternal adds the new root to parent.
    return ViewDataBinding.<FragmentSubmissionBinding>inflateInternal(inflater, R.layout.fragment_submission, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachment.
    return ViewDataBinding.<FragmentSubmissionBinding>inflateInternal(inflater, R.layout.fragment_submission, null, false, component);
  }

  @NonNull
  public static FragmentSubmissionBinding bind(@NonNull View view) {
    // The default component is filled in before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view, and the result is cast
    // to this type.
    return (FragmentSubmissionBinding)bind(component, view, R.layout.fragment_submission);
  }
}
