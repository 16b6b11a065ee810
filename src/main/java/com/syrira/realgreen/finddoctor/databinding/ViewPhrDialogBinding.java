package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the view_phr_dialog layout.
 */
public abstract class ViewPhrDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final RecyclerView rcPhrDialog;

  protected ViewPhrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView doctorImage, TextView doctorName, RecyclerView rcPhrDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.rcPhrDialog = rcPhrDialog;
  }

  @NonNull
  public static ViewPhrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPhrDialogBinding>inflateInternal(inflater, R.layout.view_phr_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPhrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPhrDialogBinding>inflateInternal(inflater, R.layout.view_phr_dialog, null, false, component);
  }

  public static ViewPhrDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhrDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPhrDialogBinding)bind(component, view, R.layout.view_phr_dialog);
  }
}
