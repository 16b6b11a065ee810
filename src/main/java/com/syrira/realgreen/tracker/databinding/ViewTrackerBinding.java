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

import com.syrira.realgreen.core.databinding.CardFooterTipBinding;
import com.syrira.realgreen.tracker.R;

/**
 * Binding for R.layout.view_tracker.
 */
public abstract class ViewTrackerBinding extends ViewDataBinding {
  @NonNull
  public final CardFooterTipBinding cardFooterTip;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout footerAndSpacer;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageIconAutomatic;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView type;

  protected ViewTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardFooterTipBinding cardFooterTip, TextView descriptionTextView, LinearLayout footerAndSpacer, ImageView imageIcon, ImageView imageIconAutomatic, TextView textViewAction, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFooterTip = cardFooterTip;
    this.descriptionTextView = descriptionTextView;
    this.footerAndSpacer = footerAndSpacer;
    this.imageIcon = imageIcon;
    this.imageIconAutomatic = imageIconAutomatic;
    this.textViewAction = textViewAction;
    this.type = type;
  }

  @NonNull
  public static ViewTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTrackerBinding>inflateInternal(inflater, R.layout.view_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTrackerBinding>inflateInternal(inflater, R.layout.view_tracker, null, false, component);
  }

  @NonNull
  public static ViewTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTrackerBinding)bind(component, view, R.layout.view_tracker);
  }
}
