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
 * Binding for R.layout.achieve_program_item: the views the code reaches by field.
 */
public abstract class AchieveProgramItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cardArticle;

  @NonNull
  public final android.widget.ImageView cardImage;

  @NonNull
  public final android.widget.TextView subTitleText;

  @NonNull
  public final android.widget.TextView titleText;

  protected AchieveProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cardArticle,
      android.widget.ImageView cardImage,
      android.widget.TextView subTitleText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardArticle = cardArticle;
    this.cardImage = cardImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static AchieveProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchieveProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchieveProgramItemBinding>inflateInternal(inflater, R.layout.achieve_program_item, root, attachToRoot, component);
  }

  @NonNull
  public static AchieveProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchieveProgramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AchieveProgramItemBinding>inflateInternal(inflater, R.layout.achieve_program_item, null, false, component);
  }

  public static AchieveProgramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchieveProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchieveProgramItemBinding)bind(component, view, R.layout.achieve_program_item);
  }
}
