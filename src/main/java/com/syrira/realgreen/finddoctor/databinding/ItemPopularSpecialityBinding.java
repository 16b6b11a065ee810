package com.syrira.realgreen.finddoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.presentation.popularspeciality.ui.PopularSpecialityItemHolder;

/**
 * Binding for the item_popular_speciality layout.
 */
public abstract class ItemPopularSpecialityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSpeciality;

  @Bindable
  protected PopularSpecialityItemHolder mHolder;

  protected ItemPopularSpecialityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSpeciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpeciality = tvSpeciality;
  }

  public abstract void setHolder(@Nullable PopularSpecialityItemHolder holder);

  @Nullable
  public PopularSpecialityItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemPopularSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopularSpecialityBinding>inflateInternal(inflater, R.layout.item_popular_speciality, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopularSpecialityBinding>inflateInternal(inflater, R.layout.item_popular_speciality, null, false, component);
  }

  public static ItemPopularSpecialityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularSpecialityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopularSpecialityBinding)bind(component, view, R.layout.item_popular_speciality);
  }
}
