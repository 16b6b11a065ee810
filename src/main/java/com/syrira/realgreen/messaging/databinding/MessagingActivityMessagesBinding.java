package com.syrira.realgreen.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrira.realgreen.core.databinding.TofuToolbarRightIconBinding;
import com.syrira.realgreen.messaging.R;

/**
 * Typed handles to the views of messaging_activity_messages. toolbar holds the binding of the included toolbar layout, not a plain view.
 */
public abstract class MessagingActivityMessagesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton backToBottomFab;

  @NonNull
  public final TextView lockMsg;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final MaterialButton messagesSend;

  @NonNull
  public final AppCompatEditText messagesText;

  @NonNull
  public final LinearLayout messagesTextPanel;

  @NonNull
  public final TextView msgUnreadCount;

  @NonNull
  public final TofuToolbarRightIconBinding toolbar;

  protected MessagingActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton backToBottomFab,
      TextView lockMsg,
      RecyclerView messagesRecyclerView,
      MaterialButton messagesSend,
      AppCompatEditText messagesText,
      LinearLayout messagesTextPanel,
      TextView msgUnreadCount,
      TofuToolbarRightIconBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToBottomFab = backToBottomFab;
    this.lockMsg = lockMsg;
    this.messagesRecyclerView = messagesRecyclerView;
    this.messagesSend = messagesSend;
    this.messagesText = messagesText;
    this.messagesTextPanel = messagesTextPanel;
    this.msgUnreadCount = msgUnreadCount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MessagingActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagingActivityMessagesBinding>inflateInternal(inflater, R.layout.messaging_activity_messages, root, attachToRoot, component);
  }

  @NonNull
  public static MessagingActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessagingActivityMessagesBinding>inflateInternal(inflater, R.layout.messaging_activity_messages, null, false, component);
  }

  @NonNull
  public static MessagingActivityMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagingActivityMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagingActivityMessagesBinding)bind(component, view, R.layout.messaging_activity_messages);
  }
}
