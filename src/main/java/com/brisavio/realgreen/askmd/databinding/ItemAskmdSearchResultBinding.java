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
import com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultItemHolder;

/**
 * Binding for the item_askmd_search_result layout.
 */
public abstract class ItemAskmdSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected AskMdSearchResultItemHolder mHolder;

  protected ItemAskmdSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setHolder(@Nullable AskMdSearchResultItemHolder holder);

  @Nullable
  public AskMdSearchResultItemHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAskmdSearchResultBinding>inflateInternal(inflater, R.layout.item_askmd_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAskmdSearchResultBinding>inflateInternal(inflater, R.layout.item_askmd_search_result, null, false, component);
  }

  public static ItemAskmdSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskmdSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAskmdSearchResultBinding)bind(component, view, R.layout.item_askmd_search_result);
  }
}
