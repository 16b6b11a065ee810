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
import com.syrira.realgreen.realage.presenter.questions.SingleSelectQuestionPresenter;

/**
 * Binding for R.layout.single_select_option_item.
 */
public abstract class SingleSelectOptionItemBinding extends ViewDataBinding {
  @Bindable
  protected OptionViewModel mModel;

  @Bindable
  protected SingleSelectQuestionPresenter mPresenter;

  protected SingleSelectOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable OptionViewModel model);

  @Nullable
  public OptionViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable SingleSelectQuestionPresenter presenter);

  @Nullable
  public SingleSelectQuestionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SingleSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SingleSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleSelectOptionItemBinding>inflateInternal(inflater, R.layout.single_select_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SingleSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleSelectOptionItemBinding>inflateInternal(inflater, R.layout.single_select_option_item, null, false, component);
  }

  @NonNull
  public static SingleSelectOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static SingleSelectOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SingleSelectOptionItemBinding)bind(component, view, R.layout.single_select_option_item);
  }
}
