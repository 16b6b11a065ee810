package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.alphabet.AlphabeticalItemHolder;

/**
 * Binding for the item_speciality layout.
 */
public abstract class ItemSpecialityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSpeciality;

  @Bindable
  protected AlphabeticalItemHolder mHolder;

  protected ItemSpecialityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, TextView tvSpeciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvSpeciality = tvSpeciality;
  }

  public abstract void setHolder(@Nullable AlphabeticalItemHolder holder);

  @Nullable
  public AlphabeticalItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialityBinding>inflateInternal(inflater, R.layout.item_speciality, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialityBinding>inflateInternal(inflater, R.layout.item_speciality, null, false, component);
  }

  public static ItemSpecialityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialityBinding)bind(component, view, R.layout.item_speciality);
  }
}
