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
import com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultHeaderHolder;

/**
 * Binding for the header_askmd_search_result layout.
 */
public abstract class HeaderAskmdSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchResultAskmdTitle;

  @NonNull
  public final TextView viewAll;

  @Bindable
  protected AskMdSearchResultHeaderHolder mHolder;

  protected HeaderAskmdSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSearchResultAskmdTitle, TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchResultAskmdTitle = tvSearchResultAskmdTitle;
    this.viewAll = viewAll;
  }

  public abstract void setHolder(@Nullable AskMdSearchResultHeaderHolder holder);

  @Nullable
  public AskMdSearchResultHeaderHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static HeaderAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdSearchResultBinding>inflateInternal(inflater, R.layout.header_askmd_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskmdSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderAskmdSearchResultBinding>inflateInternal(inflater, R.layout.header_askmd_search_result, null, false, component);
  }

  public static HeaderAskmdSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAskmdSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAskmdSearchResultBinding)bind(component, view, R.layout.header_askmd_search_result);
  }
}
