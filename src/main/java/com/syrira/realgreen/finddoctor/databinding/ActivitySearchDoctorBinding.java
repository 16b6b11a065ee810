package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the activity_search_doctor layout.
 */
public abstract class ActivitySearchDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etCityStateSearch;

  @NonNull
  public final EditText etDocSpecSearch;

  @NonNull
  public final ImageView ivClearLocation;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  protected ActivitySearchDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, EditText etCityStateSearch, EditText etDocSpecSearch, ImageView ivClearLocation, ImageView ivClearSearch, ProgressBar progress, RecyclerView recyclerView, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etCityStateSearch = etCityStateSearch;
    this.etDocSpecSearch = etDocSpecSearch;
    this.ivClearLocation = ivClearLocation;
    this.ivClearSearch = ivClearSearch;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDoctorBinding>inflateInternal(inflater, R.layout.activity_search_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDoctorBinding>inflateInternal(inflater, R.layout.activity_search_doctor, null, false, component);
  }

  public static ActivitySearchDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchDoctorBinding)bind(component, view, R.layout.activity_search_doctor);
  }
}
