package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.R;

/**
 * Binding for R.layout.view_info_auto_track.
 */
public abstract class ViewInfoAutoTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBlockText;

  @NonNull
  public final LinearLayout infoBlock;

  @NonNull
  public final TextView infoBlockText;

  protected ViewInfoAutoTrackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBlockText, LinearLayout infoBlock, TextView infoBlockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBlockText = actionBlockText;
    this.infoBlock = infoBlock;
    this.infoBlockText = infoBlockText;
  }

  @NonNull
  public static ViewInfoAutoTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewInfoAutoTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInfoAutoTrackBinding>inflateInternal(inflater, R.layout.view_info_auto_track, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInfoAutoTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewInfoAutoTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInfoAutoTrackBinding>inflateInternal(inflater, R.layout.view_info_auto_track, null, false, component);
  }

  @NonNull
  public static ViewInfoAutoTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ViewInfoAutoTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewInfoAutoTrackBinding)bind(component, view, R.layout.view_info_auto_track);
  }
}
