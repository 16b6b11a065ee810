package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.fragment_gdt_stack_achievement.
 */
public abstract class FragmentGdtStackAchievementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final LinearLayout layoutFractionContainer;

  @NonNull
  public final TextView textViewBackgroundContent;

  @NonNull
  public final TextView textViewBackgroundTitle;

  @NonNull
  public final TextView textViewDenominator;

  @NonNull
  public final TextView textViewNumerator;

  protected FragmentGdtStackAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, AppCompatImageView imageStatus, LinearLayout layoutFractionContainer, TextView textViewBackgroundContent, TextView textViewBackgroundTitle, TextView textViewDenominator, TextView textViewNumerator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageStatus = imageStatus;
    this.layoutFractionContainer = layoutFractionContainer;
    this.textViewBackgroundContent = textViewBackgroundContent;
    this.textViewBackgroundTitle = textViewBackgroundTitle;
    this.textViewDenominator = textViewDenominator;
    this.textViewNumerator = textViewNumerator;
  }

  @NonNull
  public static FragmentGdtStackAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGdtStackAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdtStackAchievementBinding>inflateInternal(inflater, R.layout.fragment_gdt_stack_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdtStackAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGdtStackAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGdtStackAchievementBinding>inflateInternal(inflater, R.layout.fragment_gdt_stack_achievement, null, false, component);
  }

  @NonNull
  public static FragmentGdtStackAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentGdtStackAchievementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGdtStackAchievementBinding)bind(component, view, R.layout.fragment_gdt_stack_achievement);
  }
}
