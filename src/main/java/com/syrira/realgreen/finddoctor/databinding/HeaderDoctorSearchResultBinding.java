package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.syrira.realgreen.finddoctor.R;

/**
 * Binding for the header_doctor_search_result layout.
 */
public abstract class HeaderDoctorSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton buttonFilter;

  @NonNull
  public final ImageView buttonRepresentation;

  @NonNull
  public final ViewSwitcher progressViewSwitcher;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout searchPanel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewResults;

  @NonNull
  public final TextView textViewSearchLocation;

  @NonNull
  public final TextView textViewSearchTerm;

  protected HeaderDoctorSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, MaterialButton buttonFilter, ImageView buttonRepresentation, ViewSwitcher progressViewSwitcher, LinearLayout resultLayout, LinearLayout searchPanel, TabLayout tabLayout, TextView textViewResults, TextView textViewSearchLocation, TextView textViewSearchTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.buttonFilter = buttonFilter;
    this.buttonRepresentation = buttonRepresentation;
    this.progressViewSwitcher = progressViewSwitcher;
    this.resultLayout = resultLayout;
    this.searchPanel = searchPanel;
    this.tabLayout = tabLayout;
    this.textViewResults = textViewResults;
    this.textViewSearchLocation = textViewSearchLocation;
    this.textViewSearchTerm = textViewSearchTerm;
  }

  @NonNull
  public static HeaderDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderDoctorSearchResultBinding>inflateInternal(inflater, R.layout.header_doctor_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderDoctorSearchResultBinding>inflateInternal(inflater, R.layout.header_doctor_search_result, null, false, component);
  }

  public static HeaderDoctorSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDoctorSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderDoctorSearchResultBinding)bind(component, view, R.layout.header_doctor_search_result);
  }
}
