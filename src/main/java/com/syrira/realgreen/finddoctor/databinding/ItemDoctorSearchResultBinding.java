/*
 * Provides typed access to the item_doctor_search_result layout, whose single named view is a
 * DoctorProfileView. The binding comes from inflating the layout or from binding a view that
 * already holds it, and all routes reach a ViewDataBinding helper keyed by
 * R.layout.item_doctor_search_result. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(), and the field is fixed after construction.
 */
package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.searchresult.ui.DoctorProfileView;

public abstract class ItemDoctorSearchResultBinding extends ViewDataBinding {
  /**
   * The custom profile view; ItemDoctorSearchResultBindingImpl fills it from slot 1.
   */
  @NonNull
  public final DoctorProfileView doctorProfileView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the Impl uses 0.
   */
  protected ItemDoctorSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoctorProfileView doctorProfileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorProfileView = doctorProfileView;
  }

  @NonNull
  public static ItemDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_doctor_search_result and returns the binding for the new view.
    return ViewDataBinding.<ItemDoctorSearchResultBinding>inflateInternal(inflater, R.layout.item_doctor_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view has no parent and is not attached, so the caller must add it.
    return ViewDataBinding.<ItemDoctorSearchResultBinding>inflateInternal(inflater, R.layout.item_doctor_search_result, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDoctorSearchResultBinding bind(@NonNull View view) {
    // The default component is used for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorSearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the lookup uses the item_doctor_search_result layout id.
    return (ItemDoctorSearchResultBinding)bind(bindingComponent, view, R.layout.item_doctor_search_result);
  }
}
