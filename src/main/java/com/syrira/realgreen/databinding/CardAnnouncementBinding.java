package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.card_announcement: the views the code reaches by field.
 */
public abstract class CardAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonContainer;

  @NonNull
  public final android.widget.FrameLayout contentContainer;

  @NonNull
  public final android.widget.Button gotItButton;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.Button mainButton;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvAnnouncementDesc;

  protected CardAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonContainer,
      android.widget.FrameLayout contentContainer,
      android.widget.Button gotItButton,
      android.widget.ImageView icon,
      android.widget.ImageView image,
      android.widget.Button mainButton,
      android.widget.TextView title,
      android.widget.TextView tvAnnouncementDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.gotItButton = gotItButton;
    this.icon = icon;
    this.image = image;
    this.mainButton = mainButton;
    this.title = title;
    this.tvAnnouncementDesc = tvAnnouncementDesc;
  }

  @NonNull
  public static CardAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardAnnouncementBinding>inflateInternal(inflater, R.layout.card_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static CardAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardAnnouncementBinding>inflateInternal(inflater, R.layout.card_announcement, null, false, component);
  }

  public static CardAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardAnnouncementBinding)bind(component, view, R.layout.card_announcement);
  }
}
