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
 * Binding for R.layout.fragment_voice_record_tracker, whose views the code reaches through the root alone.
 */
public abstract class FragmentVoiceRecordTrackerBinding extends ViewDataBinding {
  protected FragmentVoiceRecordTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVoiceRecordTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceRecordTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceRecordTrackerBinding>inflateInternal(inflater, R.layout.fragment_voice_record_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceRecordTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceRecordTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceRecordTrackerBinding>inflateInternal(inflater, R.layout.fragment_voice_record_tracker, null, false, component);
  }

  public static FragmentVoiceRecordTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceRecordTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceRecordTrackerBinding)bind(component, view, R.layout.fragment_voice_record_tracker);
  }
}
