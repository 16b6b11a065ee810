/*
 * Typed access to the item_text_field layout: the TextInputLayout wrapper and the
 * TextInputEditText, plus two layout variables, a TextFieldModel and a TextFieldQuestionPresenter.
 * Both setters are left to the concrete subclass, and the getters return the protected fields as
 * they stand. Bindings come from an inflate overload or from bind on a view already inflated from
 * item_text_field.
 */
package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrira.realgreen.realage.R;
import com.syrira.realgreen.realage.model.questions.TextFieldModel;
import com.syrira.realgreen.realage.presenter.questions.TextFieldQuestionPresenter;

public abstract class ItemTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout answerWrapper;

  @NonNull
  public final TextInputEditText value;

  /**
   * Starts null; getModel returns it as is.
   */
  @Bindable
  protected TextFieldModel mModel;

  /**
   * Starts null; getPresenter returns it as is, independently of the model.
   */
  @Bindable
  protected TextFieldQuestionPresenter mPresenter;

  /**
   * The two views arrive already located in the inflated layout.
   */
  protected ItemTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout answerWrapper, TextInputEditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerWrapper = answerWrapper;
    this.value = value;
  }

  public abstract void setModel(@Nullable TextFieldModel model);

  @Nullable
  public TextFieldModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable TextFieldQuestionPresenter presenter);

  @Nullable
  public TextFieldQuestionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextFieldBinding>inflateInternal(inflater, R.layout.item_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the parentless inflation below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<ItemTextFieldBinding>inflateInternal(inflater, R.layout.item_text_field, null, false, component);
  }

  public static ItemTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_text_field.
    return (ItemTextFieldBinding)bind(component, view, R.layout.item_text_field);
  }
}
