package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Binding for R.layout.fragment_avatar: the views the code reaches by field.
 */
public abstract class FragmentAvatarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View actionWrapper;

  @NonNull
  public final android.widget.Button addProfileButton;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView avatarInitials;

  @NonNull
  public final android.widget.TextView avatarName;

  @NonNull
  public final android.view.View changeProfilePhoto;

  @NonNull
  public final android.widget.TextView dobTag;

  @NonNull
  public final android.widget.TextView lastUpdated;

  @NonNull
  public final android.widget.TextView relationshipTag;

  @NonNull
  public final android.view.View tags;

  @NonNull
  public final android.widget.Button viewProfilesButton;

  protected FragmentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View actionWrapper,
      android.widget.Button addProfileButton,
      android.widget.ImageView avatarImage,
      android.widget.TextView avatarInitials,
      android.widget.TextView avatarName,
      android.view.View changeProfilePhoto,
      android.widget.TextView dobTag,
      android.widget.TextView lastUpdated,
      android.widget.TextView relationshipTag,
      android.view.View tags,
      android.widget.Button viewProfilesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionWrapper = actionWrapper;
    this.addProfileButton = addProfileButton;
    this.avatarImage = avatarImage;
    this.avatarInitials = avatarInitials;
    this.avatarName = avatarName;
    this.changeProfilePhoto = changeProfilePhoto;
    this.dobTag = dobTag;
    this.lastUpdated = lastUpdated;
    this.relationshipTag = relationshipTag;
    this.tags = tags;
    this.viewProfilesButton = viewProfilesButton;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvatarBinding>inflateInternal(inflater, R.layout.fragment_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvatarBinding>inflateInternal(inflater, R.layout.fragment_avatar, null, false, component);
  }

  public static FragmentAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvatarBinding)bind(component, view, R.layout.fragment_avatar);
  }
}
