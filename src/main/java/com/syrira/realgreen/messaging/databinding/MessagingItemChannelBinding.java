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
 * Typed handles to the views of one topic row, messaging_item_channel.
 */
public abstract class MessagingItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView lastMessageSnippet;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadCount;

  protected MessagingItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar,
      TextView channelName,
      TextView lastMessageSnippet,
      TextView time,
      TextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.channelName = channelName;
    this.lastMessageSnippet = lastMessageSnippet;
    this.time = time;
    this.unreadCount = unreadCount;
  }

  @NonNull
  public static MessagingItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagingItemChannelBinding>inflateInternal(inflater, R.layout.messaging_item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static MessagingItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessagingItemChannelBinding>inflateInternal(inflater, R.layout.messaging_item_channel, null, false, component);
  }

  @NonNull
  public static MessagingItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagingItemChannelBinding)bind(component, view, R.layout.messaging_item_channel);
  }
}
