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
 * Binding for R.layout.fragment_improve_your_real_age: the views the code reaches by field.
 */
public abstract class FragmentImproveYourRealAgeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backgroundView;

  @NonNull
  public final android.widget.Button learnMoreButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView subtitle;

  @Bindable
  protected Object mTitle;

  protected FragmentImproveYourRealAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout backgroundView,
      android.widget.Button learnMoreButton,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.learnMoreButton = learnMoreButton;
    this.list = list;
    this.subtitle = subtitle;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentImproveYourRealAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImproveYourRealAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImproveYourRealAgeBinding>inflateInternal(inflater, R.layout.fragment_improve_your_real_age, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImproveYourRealAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImproveYourRealAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImproveYourRealAgeBinding>inflateInternal(inflater, R.layout.fragment_improve_your_real_age, null, false, component);
  }

  public static FragmentImproveYourRealAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImproveYourRealAgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImproveYourRealAgeBinding)bind(component, view, R.layout.fragment_improve_your_real_age);
  }
}
