package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.R;
import com.syrira.realgreen.realage.model.questions.OptionViewModel;
import com.syrira.realgreen.realage.presenter.questions.PickerQuestionPresenter;

/**
 * Binding for R.layout.item_picker_option.
 */
public abstract class ItemPickerOptionBinding extends ViewDataBinding {
  @Bindable
  protected OptionViewModel mModel;

  @Bindable
  protected PickerQuestionPresenter mPresenter;

  protected ItemPickerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable OptionViewModel model);

  @Nullable
  public OptionViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable PickerQuestionPresenter presenter);

  @Nullable
  public PickerQuestionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemPickerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemPickerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickerOptionBinding>inflateInternal(inflater, R.layout.item_picker_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemPickerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPickerOptionBinding>inflateInternal(inflater, R.layout.item_picker_option, null, false, component);
  }

  @NonNull
  public static ItemPickerOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static ItemPickerOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPickerOptionBinding)bind(component, view, R.layout.item_picker_option);
  }
}
