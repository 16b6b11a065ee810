package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.tool.WindowInsetView;

/**
 * Binding for the tooltip_dialog_tag layout.
 */
public abstract class TooltipDialogTagBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView bodyTxt;

  @NonNull
  public final WindowInsetView bottomInset;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final View overlay;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline tooltipGuideX;

  @NonNull
  public final Guideline tooltipGuideY;

  @NonNull
  public final WindowInsetView topInset;

  @NonNull
  public final ImageView upArrow;

  protected TooltipDialogTagBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView bodyTxt, WindowInsetView bottomInset, LinearLayout container, ConstraintLayout contentView, ImageView downArrow, View overlay, Button skipButton, TextView subtitle, TextView title, Guideline tooltipGuideX, Guideline tooltipGuideY, WindowInsetView topInset, ImageView upArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bodyTxt = bodyTxt;
    this.bottomInset = bottomInset;
    this.container = container;
    this.contentView = contentView;
    this.downArrow = downArrow;
    this.overlay = overlay;
    this.skipButton = skipButton;
    this.subtitle = subtitle;
    this.title = title;
    this.tooltipGuideX = tooltipGuideX;
    this.tooltipGuideY = tooltipGuideY;
    this.topInset = topInset;
    this.upArrow = upArrow;
  }

  @NonNull
  public static TooltipDialogTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipDialogTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TooltipDialogTagBinding>inflateInternal(inflater, R.layout.tooltip_dialog_tag, root, attachToRoot, component);
  }

  @NonNull
  public static TooltipDialogTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipDialogTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TooltipDialogTagBinding>inflateInternal(inflater, R.layout.tooltip_dialog_tag, null, false, component);
  }

  public static TooltipDialogTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipDialogTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (TooltipDialogTagBinding)bind(component, view, R.layout.tooltip_dialog_tag);
  }
}
