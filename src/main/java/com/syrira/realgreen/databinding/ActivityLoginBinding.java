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
 * Binding for R.layout.activity_login: the views the code reaches by field.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.Button buttonLogin;

  @NonNull
  public final android.widget.TextView forgotTextView;

  @NonNull
  public final android.widget.LinearLayout layoutSignUp;

  @NonNull
  public final android.widget.LinearLayout loginArea;

  @NonNull
  public final android.widget.LinearLayout loginLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText textInputEditTextEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText textInputEditTextPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutPassword;

  @NonNull
  public final android.widget.TextView textViewSignUp;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundImage,
      android.widget.Button buttonLogin,
      android.widget.TextView forgotTextView,
      android.widget.LinearLayout layoutSignUp,
      android.widget.LinearLayout loginArea,
      android.widget.LinearLayout loginLayout,
      android.widget.ProgressBar progressBar,
      com.google.android.material.textfield.TextInputEditText textInputEditTextEmail,
      com.google.android.material.textfield.TextInputEditText textInputEditTextPassword,
      com.google.android.material.textfield.TextInputLayout textInputLayoutEmail,
      com.google.android.material.textfield.TextInputLayout textInputLayoutPassword,
      android.widget.TextView textViewSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.buttonLogin = buttonLogin;
    this.forgotTextView = forgotTextView;
    this.layoutSignUp = layoutSignUp;
    this.loginArea = loginArea;
    this.loginLayout = loginLayout;
    this.progressBar = progressBar;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewSignUp = textViewSignUp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
