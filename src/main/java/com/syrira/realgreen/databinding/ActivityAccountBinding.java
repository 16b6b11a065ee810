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
 * Binding for R.layout.activity_account: the views the code reaches by field.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.syrira.realgreen.core.databinding.TofuToolbarBinding actionBar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout birthDateContainer;

  @NonNull
  public final android.widget.LinearLayout countryLayout;

  @NonNull
  public final android.widget.TextView countryName;

  @NonNull
  public final android.widget.TextView countryText;

  @NonNull
  public final android.view.View deleteAccount;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dropdownLayout;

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
  public final android.widget.FrameLayout emailContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstNameContainer;

  @NonNull
  public final android.widget.AutoCompleteTextView genderDropdown;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout lastNameContainer;

  @NonNull
  public final android.view.View linkResetPassword;

  @NonNull
  public final android.widget.LinearLayout marketLayout;

  @NonNull
  public final android.widget.TextView marketText;

  @NonNull
  public final android.widget.TextView version;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zipCodeContainer;

  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.syrira.realgreen.core.databinding.TofuToolbarBinding actionBar,
      com.google.android.material.textfield.TextInputLayout birthDateContainer,
      android.widget.LinearLayout countryLayout,
      android.widget.TextView countryName,
      android.widget.TextView countryText,
      android.view.View deleteAccount,
      com.google.android.material.textfield.TextInputLayout dropdownLayout,
      android.widget.EditText editTextBirthDate,
      android.widget.EditText editTextEmailAddress,
      android.widget.EditText editTextFirstName,
      android.widget.EditText editTextLastName,
      android.widget.EditText editTextZipCode,
      android.widget.FrameLayout emailContainer,
      com.google.android.material.textfield.TextInputLayout firstNameContainer,
      android.widget.AutoCompleteTextView genderDropdown,
      com.google.android.material.textfield.TextInputLayout lastNameContainer,
      android.view.View linkResetPassword,
      android.widget.LinearLayout marketLayout,
      android.widget.TextView marketText,
      android.widget.TextView version,
      com.google.android.material.textfield.TextInputLayout zipCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.birthDateContainer = birthDateContainer;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
    this.countryText = countryText;
    this.deleteAccount = deleteAccount;
    this.dropdownLayout = dropdownLayout;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextEmailAddress = editTextEmailAddress;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextZipCode = editTextZipCode;
    this.emailContainer = emailContainer;
    this.firstNameContainer = firstNameContainer;
    this.genderDropdown = genderDropdown;
    this.lastNameContainer = lastNameContainer;
    this.linkResetPassword = linkResetPassword;
    this.marketLayout = marketLayout;
    this.marketText = marketText;
    this.version = version;
    this.zipCodeContainer = zipCodeContainer;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
