package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_stack_achievement.
 */
public abstract class ViewStackAchievementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageViewContainer;

  @NonNull
  public final LinearLayout layoutFractionContainer;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewBackgroundContent;

  @NonNull
  public final TextView textViewBackgroundTitle;

  @NonNull
  public final TextView textViewDenominator;

  @NonNull
  public final TextView textViewNumerator;

  protected ViewStackAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ImageView imageViewContainer, LinearLayout layoutFractionContainer, LinearLayout root, TextView textViewBackgroundContent, TextView textViewBackgroundTitle, TextView textViewDenominator, TextView textViewNumerator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageViewContainer = imageViewContainer;
    this.layoutFractionContainer = layoutFractionContainer;
    this.root = root;
    this.textViewBackgroundContent = textViewBackgroundContent;
    this.textViewBackgroundTitle = textViewBackgroundTitle;
    this.textViewDenominator = textViewDenominator;
    this.textViewNumerator = textViewNumerator;
  }

  @NonNull
  public static ViewStackAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewStackAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStackAchievementBinding>inflateInternal(inflater, R.layout.view_stack_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStackAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewStackAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStackAchievementBinding>inflateInternal(inflater, R.layout.view_stack_achievement, null, false, component);
  }

  @NonNull
  public static ViewStackAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewStackAchievementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStackAchievementBinding)bind(component, view, R.layout.view_stack_achievement);
  }
}
