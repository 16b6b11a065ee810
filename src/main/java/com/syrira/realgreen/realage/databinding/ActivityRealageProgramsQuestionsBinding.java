package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.TofuProgressToolbarBinding;
import com.syrira.realgreen.realage.R;

/**
 * Binding for R.layout.activity_realage_programs_questions.
 */
public abstract class ActivityRealageProgramsQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton ctaView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TofuProgressToolbarBinding toolbar;

  protected ActivityRealageProgramsQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, MaterialButton ctaView, LinearLayout errorContainer, FrameLayout fragmentContainer, ProgressBar progressBar, TofuProgressToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.ctaView = ctaView;
    this.errorContainer = errorContainer;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRealageProgramsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealageProgramsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealageProgramsQuestionsBinding>inflateInternal(inflater, R.layout.activity_realage_programs_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealageProgramsQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealageProgramsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealageProgramsQuestionsBinding>inflateInternal(inflater, R.layout.activity_realage_programs_questions, null, false, component);
  }

  @NonNull
  public static ActivityRealageProgramsQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ActivityRealageProgramsQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRealageProgramsQuestionsBinding)bind(component, view, R.layout.activity_realage_programs_questions);
  }
}
