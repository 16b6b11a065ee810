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
 * Binding for R.layout.card_all_time_influencer, whose views the code reaches through the root alone.
 */
public abstract class CardAllTimeInfluencerBinding extends ViewDataBinding {
  protected CardAllTimeInfluencerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardAllTimeInfluencerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAllTimeInfluencerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardAllTimeInfluencerBinding>inflateInternal(inflater, R.layout.card_all_time_influencer, root, attachToRoot, component);
  }

  @NonNull
  public static CardAllTimeInfluencerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAllTimeInfluencerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardAllTimeInfluencerBinding>inflateInternal(inflater, R.layout.card_all_time_influencer, null, false, component);
  }

  public static CardAllTimeInfluencerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAllTimeInfluencerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardAllTimeInfluencerBinding)bind(component, view, R.layout.card_all_time_influencer);
  }
}
