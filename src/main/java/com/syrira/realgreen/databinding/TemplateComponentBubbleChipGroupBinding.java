package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.template_component_bubble_chip_group: the views the code reaches by field.
 */
public abstract class TemplateComponentBubbleChipGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup tagGroup;

  protected TemplateComponentBubbleChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.ChipGroup tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagGroup = tagGroup;
  }

  @NonNull
  public static TemplateComponentBubbleChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentBubbleChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentBubbleChipGroupBinding>inflateInternal(inflater, R.layout.template_component_bubble_chip_group, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateComponentBubbleChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateComponentBubbleChipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplateComponentBubbleChipGroupBinding>inflateInternal(inflater, R.layout.template_component_bubble_chip_group, null, false, component);
  }

  public static TemplateComponentBubbleChipGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateComponentBubbleChipGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateComponentBubbleChipGroupBinding)bind(component, view, R.layout.template_component_bubble_chip_group);
  }
}
