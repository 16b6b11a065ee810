package com.syrira.realgreen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrira.realgreen.core.R;

/**
 * Binding for the toolbar_search_suggestion layout.
 */
public abstract class ToolbarSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageButton ivClearBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ToolbarSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField, ImageButton ivClearBtn, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.ivClearBtn = ivClearBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSearchSuggestionBinding>inflateInternal(inflater, R.layout.toolbar_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSearchSuggestionBinding>inflateInternal(inflater, R.layout.toolbar_search_suggestion, null, false, component);
  }

  public static ToolbarSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSearchSuggestionBinding)bind(component, view, R.layout.toolbar_search_suggestion);
  }
}
