package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchSuggestionItemHolder;

/**
 * Binding for the item_askmd_search_suggestion layout.
 */
public abstract class ItemAskmdSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected AskMdSearchSuggestionItemHolder mHolder;

  protected ItemAskmdSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setHolder(@Nullable AskMdSearchSuggestionItemHolder holder);

  @Nullable
  public AskMdSearchSuggestionItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemAskmdSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskmdSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAskmdSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_askmd_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAskmdSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskmdSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAskmdSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_askmd_search_suggestion, null, false, component);
  }

  public static ItemAskmdSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskmdSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAskmdSearchSuggestionBinding)bind(component, view, R.layout.item_askmd_search_suggestion);
  }
}
