package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.history_item_layout.
 */
public abstract class HistoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LinearLayout expandField;

  @NonNull
  public final LinearLayout foregroundView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView swipeActionTitle;

  @NonNull
  public final LinearLayout textBox;

  @NonNull
  public final TextView title;

  protected HistoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backgroundView, ImageView deleteIcon, ImageView editButton, LinearLayout expandField, LinearLayout foregroundView, ImageView imageView, TextView subtitle, TextView swipeActionTitle, LinearLayout textBox, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.deleteIcon = deleteIcon;
    this.editButton = editButton;
    this.expandField = expandField;
    this.foregroundView = foregroundView;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.swipeActionTitle = swipeActionTitle;
    this.textBox = textBox;
    this.title = title;
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemLayoutBinding>inflateInternal(inflater, R.layout.history_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryItemLayoutBinding>inflateInternal(inflater, R.layout.history_item_layout, null, false, component);
  }

  @NonNull
  public static HistoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static HistoryItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HistoryItemLayoutBinding)bind(component, view, R.layout.history_item_layout);
  }
}
