package com.syrira.realgreen.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.messaging.R;

/**
 * Typed handles to the views of one sponsor row, sponsor_list_item.
 */
public abstract class SponsorListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sponsorLogo;

  @NonNull
  public final TextView sponsorName;

  protected SponsorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView sponsorLogo,
      TextView sponsorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsorLogo = sponsorLogo;
    this.sponsorName = sponsorName;
  }

  @NonNull
  public static SponsorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SponsorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SponsorListItemBinding>inflateInternal(inflater, R.layout.sponsor_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SponsorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SponsorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SponsorListItemBinding>inflateInternal(inflater, R.layout.sponsor_list_item, null, false, component);
  }

  @NonNull
  public static SponsorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SponsorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SponsorListItemBinding)bind(component, view, R.layout.sponsor_list_item);
  }
}
