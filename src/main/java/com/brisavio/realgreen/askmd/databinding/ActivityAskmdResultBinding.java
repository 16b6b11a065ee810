package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brisavio.realgreen.askmd.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

/**
 * Binding for the activity_askmd_result layout.
 */
public abstract class ActivityAskmdResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TofuToolbarBinding toolbar;

  protected ActivityAskmdResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskmdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdResultBinding>inflateInternal(inflater, R.layout.activity_askmd_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskmdResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskmdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskmdResultBinding>inflateInternal(inflater, R.layout.activity_askmd_result, null, false, component);
  }

  public static ActivityAskmdResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskmdResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskmdResultBinding)bind(component, view, R.layout.activity_askmd_result);
  }
}
