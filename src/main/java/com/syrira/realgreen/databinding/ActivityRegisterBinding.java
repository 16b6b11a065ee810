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
 * Binding for R.layout.activity_register: the views the code reaches by field.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox acceptTermAndConditions;

  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout birthDateContainer;

  @NonNull
  public final android.widget.EditText editTextBirthDate;

  @NonNull
  public final android.widget.EditText editTextEmailAddress;

  @NonNull
  public final android.widget.EditText editTextFirstName;

  @NonNull
  public final android.widget.EditText editTextLastName;

  @NonNull
  public final android.widget.EditText editTextZipCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailContainer;

  @NonNull
  public final android.widget.FrameLayout errorMessageFrame;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstNameContainer;

  @NonNull
  public final android.widget.TextView genderContainer;

  @NonNull
  public final android.widget.AutoCompleteTextView genderDropdown;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout lastNameContainer;

  @NonNull
  public final com.syrira.realgreen.core.view.ScreenMessageView messageView;

  @NonNull
  public final com.syrira.realgreen.screen.auth.password.view.ui.InternalPasswordInnerView passwordView;

  @NonNull
  public final android.widget.TextView termsAndConditionsText;

  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zipCodeContainer;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox acceptTermAndConditions,
      android.widget.Button actionButton,
      com.google.android.material.textfield.TextInputLayout birthDateContainer,
      android.widget.EditText editTextBirthDate,
      android.widget.EditText editTextEmailAddress,
      android.widget.EditText editTextFirstName,
      android.widget.EditText editTextLastName,
      android.widget.EditText editTextZipCode,
      com.google.android.material.textfield.TextInputLayout emailContainer,
      android.widget.FrameLayout errorMessageFrame,
      com.google.android.material.textfield.TextInputLayout firstNameContainer,
      android.widget.TextView genderContainer,
      android.widget.AutoCompleteTextView genderDropdown,
      com.google.android.material.textfield.TextInputLayout lastNameContainer,
      com.syrira.realgreen.core.view.ScreenMessageView messageView,
      com.syrira.realgreen.screen.auth.password.view.ui.InternalPasswordInnerView passwordView,
      android.widget.TextView termsAndConditionsText,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding toolbar,
      com.google.android.material.textfield.TextInputLayout zipCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermAndConditions = acceptTermAndConditions;
    this.actionButton = actionButton;
    this.birthDateContainer = birthDateContainer;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextEmailAddress = editTextEmailAddress;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextZipCode = editTextZipCode;
    this.emailContainer = emailContainer;
    this.errorMessageFrame = errorMessageFrame;
    this.firstNameContainer = firstNameContainer;
    this.genderContainer = genderContainer;
    this.genderDropdown = genderDropdown;
    this.lastNameContainer = lastNameContainer;
    this.messageView = messageView;
    this.passwordView = passwordView;
    this.termsAndConditionsText = termsAndConditionsText;
    this.toolbar = toolbar;
    this.zipCodeContainer = zipCodeContainer;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
