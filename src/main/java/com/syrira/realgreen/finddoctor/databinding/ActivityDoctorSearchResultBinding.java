package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.searchresult.ui.DoctorProfileView;

/**
 * Binding for the activity_doctor_search_result layout.
 */
public abstract class ActivityDoctorSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ImageView bottomSheetCallButton;

  @NonNull
  public final FloatingActionButton callButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DoctorProfileView doctorProfileView;

  @NonNull
  public final ImageView myLocationButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final HeaderDoctorSearchResultBinding toolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  protected ActivityDoctorSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView bottomSheet, ImageView bottomSheetCallButton, FloatingActionButton callButton, CoordinatorLayout coordinatorLayout, DoctorProfileView doctorProfileView, ImageView myLocationButton, RecyclerView recyclerView, MaterialButton searchButton, LinearLayout searchLayout, HeaderDoctorSearchResultBinding toolbar, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetCallButton = bottomSheetCallButton;
    this.callButton = callButton;
    this.coordinatorLayout = coordinatorLayout;
    this.doctorProfileView = doctorProfileView;
    this.myLocationButton = myLocationButton;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static ActivityDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSearchResultBinding>inflateInternal(inflater, R.layout.activity_doctor_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorSearchResultBinding>inflateInternal(inflater, R.layout.activity_doctor_search_result, null, false, component);
  }

  public static ActivityDoctorSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorSearchResultBinding)bind(component, view, R.layout.activity_doctor_search_result);
  }
}
