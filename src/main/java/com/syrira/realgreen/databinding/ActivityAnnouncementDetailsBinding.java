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
 * Binding for R.layout.activity_announcement_details: the views the code reaches by field.
 */
public abstract class ActivityAnnouncementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.core.databinding.CardHeaderViewBinding header;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  @Bindable
  protected Object mActivity;

  @Bindable
  protected Object mItem;

  protected ActivityAnnouncementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.core.databinding.CardHeaderViewBinding header,
      android.widget.ImageView icon,
      android.widget.ImageView image,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icon = icon;
    this.image = image;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable Object activity);

  @Nullable
  public Object getActivity() {
    return mActivity;
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnouncementDetailsBinding>inflateInternal(inflater, R.layout.activity_announcement_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnouncementDetailsBinding>inflateInternal(inflater, R.layout.activity_announcement_details, null, false, component);
  }

  public static ActivityAnnouncementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnnouncementDetailsBinding)bind(component, view, R.layout.activity_announcement_details);
  }
}
