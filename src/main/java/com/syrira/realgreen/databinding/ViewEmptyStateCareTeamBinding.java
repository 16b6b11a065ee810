/*
 * Gives typed access to the care team empty state layout: an image, a title, a description and a
 * MaterialButton, plus the LinearLayoutCompat that holds them. It also creates or attaches the
 * binding for R.layout.view_empty_state_care_team. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. Those call ViewDataBinding
 * and cast the result to this type.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.R;

public abstract class ViewEmptyStateCareTeamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat layout;

  /**
   * Typed as a MaterialButton, so button APIs apply to it.
   */
  @NonNull
  public final MaterialButton textViewAddDoctors;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Stores the views in the order given; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ViewEmptyStateCareTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, LinearLayoutCompat layout,
      MaterialButton textViewAddDoctors, AppCompatTextView textViewDescription,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.textViewAddDoctors = textViewAddDoctors;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ViewEmptyStateCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewEmptyStateCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ViewEmptyStateCareTeamBinding>inflateInternal(inflater, R.layout.view_empty_state_care_team, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyStateCareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewEmptyStateCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached.
    return ViewDataBinding.<ViewEmptyStateCareTeamBinding>inflateInternal(inflater, R.layout.view_empty_state_care_team, null, false, component);
  }

  public static ViewEmptyStateCareTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewEmptyStateCareTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout; the cast narrows ViewDataBinding's result
    // to this type.
    return (ViewEmptyStateCareTeamBinding)bind(component, view, R.layout.view_empty_state_care_team);
  }
}
