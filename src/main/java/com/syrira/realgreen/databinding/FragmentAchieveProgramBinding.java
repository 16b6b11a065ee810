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
 * Binding for R.layout.fragment_achieve_program: the views the code reaches by field.
 */
public abstract class FragmentAchieveProgramBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  protected FragmentAchieveProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAchieveProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchieveProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchieveProgramBinding>inflateInternal(inflater, R.layout.fragment_achieve_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchieveProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchieveProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchieveProgramBinding>inflateInternal(inflater, R.layout.fragment_achieve_program, null, false, component);
  }

  public static FragmentAchieveProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchieveProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAchieveProgramBinding)bind(component, view, R.layout.fragment_achieve_program);
  }
}
