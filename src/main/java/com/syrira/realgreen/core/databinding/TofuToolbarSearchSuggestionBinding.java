/*
 * Holds typed references to the views of the tofu_toolbar_search_suggestion layout (a
 * MaterialToolbar, an EditText and an ImageButton), and offers static factories that inflate that
 * layout or attach to a view already inflated from it. Every overload without a component argument
 * takes DataBindingUtil's default component and forwards to the overload that accepts one. That
 * overload passes the layout id to ViewDataBinding.
 */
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

public abstract class TofuToolbarSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageButton ivClearBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * TofuToolbarSearchSuggestionBindingImpl passes the edit text, the image button and the root
   * toolbar here, with 0 for _localFieldCount.
   */
  protected TofuToolbarSearchSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputField, ImageButton ivClearBtn,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.ivClearBtn = ivClearBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TofuToolbarSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for its root view.
    return ViewDataBinding.<TofuToolbarSearchSuggestionBinding>inflateInternal(inflater, R.layout.tofu_toolbar_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static TofuToolbarSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TofuToolbarSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller attaches the returned root view itself.
    return ViewDataBinding.<TofuToolbarSearchSuggestionBinding>inflateInternal(inflater, R.layout.tofu_toolbar_search_suggestion, null, false, component);
  }

  public static TofuToolbarSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TofuToolbarSearchSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from
    // tofu_toolbar_search_suggestion.
    return (TofuToolbarSearchSuggestionBinding)bind(component, view, R.layout.tofu_toolbar_search_suggestion);
  }
}
