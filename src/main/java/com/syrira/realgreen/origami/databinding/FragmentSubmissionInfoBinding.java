package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.fragment_submission_info.
 */
public abstract class FragmentSubmissionInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView pageMessage;

  @NonNull
  public final TextView pageTitle;

  protected FragmentSubmissionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, AppCompatImageView icon, TextView pageMessage, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.icon = icon;
    this.pageMessage = pageMessage;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static FragmentSubmissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSubmissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmissionInfoBinding>inflateInternal(inflater, R.layout.fragment_submission_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSubmissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmissionInfoBinding>inflateInternal(inflater, R.layout.fragment_submission_info, null, false, component);
  }

  @NonNull
  public static FragmentSubmissionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentSubmissionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubmissionInfoBinding)bind(component, view, R.layout.fragment_submission_info);
  }
}
