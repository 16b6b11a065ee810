/*
 * Gives typed access to four views of view_session_alert: the action button, message, image and
 * title, held in public final fields set once by the subclass. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass R.layout.view_session_alert to inflateInternal. The bind overloads wrap a view that
 * is already inflated in the same way.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.R;

public abstract class ViewSessionAlertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatImageView pageImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * message and title are both AppCompatTextView, so only the argument order keeps them apart.
   * Swapping them compiles but shows each text in the other's view.
   */
  protected ViewSessionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, AppCompatTextView message, AppCompatImageView pageImage,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.message = message;
    this.pageImage = pageImage;
    this.title = title;
  }

  @NonNull
  public static ViewSessionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSessionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewSessionAlertBinding>inflateInternal(inflater, R.layout.view_session_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSessionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSessionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view whose root layout params from the XML are not applied.
    return ViewDataBinding.<ViewSessionAlertBinding>inflateInternal(inflater, R.layout.view_session_alert, null, false, component);
  }

  public static ViewSessionAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSessionAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is chosen by R.layout.view_session_alert, so the cast holds only for views
    // inflated from that layout.
    return (ViewSessionAlertBinding)bind(component, view, R.layout.view_session_alert);
  }
}
