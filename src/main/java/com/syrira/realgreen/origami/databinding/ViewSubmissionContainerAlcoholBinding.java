package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown;

/**
 * Binding for R.layout.view_submission_container_alcohol.
 */
public abstract class ViewSubmissionContainerAlcoholBinding extends ViewDataBinding {
  @NonNull
  public final OrigamiDropdown alcoholDrinks;

  @NonNull
  public final LinearLayout submissionComponentContainer;

  protected ViewSubmissionContainerAlcoholBinding(Object _bindingComponent, View _root, int _localFieldCount, OrigamiDropdown alcoholDrinks, LinearLayout submissionComponentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholDrinks = alcoholDrinks;
    this.submissionComponentContainer = submissionComponentContainer;
  }

  @NonNull
  public static ViewSubmissionContainerAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionContainerAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionContainerAlcoholBinding>inflateInternal(inflater, R.layout.view_submission_container_alcohol, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubmissionContainerAlcoholBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewSubmissionContainerAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubmissionContainerAlcoholBinding>inflateInternal(inflater, R.layout.view_submission_container_alcohol, null, false, component);
  }

  @NonNull
  public static ViewSubmissionContainerAlcoholBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewSubmissionContainerAlcoholBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubmissionContainerAlcoholBinding)bind(component, view, R.layout.view_submission_container_alcohol);
  }
}
