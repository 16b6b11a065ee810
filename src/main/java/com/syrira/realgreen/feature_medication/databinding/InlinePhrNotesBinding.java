package com.syrira.realgreen.feature_medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.syrira.realgreen.feature_medication.R;

public abstract class InlinePhrNotesBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText notesEdit;

  protected InlinePhrNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText notesEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesEdit = notesEdit;
  }

  @NonNull
  public static InlinePhrNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InlinePhrNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InlinePhrNotesBinding>inflateInternal(inflater, R.layout.inline_phr_notes, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePhrNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InlinePhrNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InlinePhrNotesBinding>inflateInternal(inflater, R.layout.inline_phr_notes, null, false, component);
  }

  public static InlinePhrNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InlinePhrNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (InlinePhrNotesBinding)bind(component, view, R.layout.inline_phr_notes);
  }
}
