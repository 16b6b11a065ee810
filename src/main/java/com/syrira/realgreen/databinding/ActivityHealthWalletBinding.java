/*
 * Exposes the views of the health-wallet layout to code that inflates or binds it: a
 * LinearLayoutCompat, a RecyclerView, a ProgressBar and the included toolbar binding. All inflate
 * overloads lead to ViewDataBinding.inflateInternal with R.layout.activity_health_wallet, and
 * DataBindingUtil's default component is used when none is given. The bind overloads attach to a
 * view that already exists.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;

public abstract class ActivityHealthWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A binding object for the included layout rather than a view.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final ProgressBar viewProgressBar;

  /**
   * The concrete subclass calls this with views taken from its mapped array, so the parameter
   * order must match those casts.
   */
  protected ActivityHealthWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout2, RecyclerView recycler, TofuToolbarBinding toolbar,
      ProgressBar viewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.viewProgressBar = viewProgressBar;
  }

  @NonNull
  public static ActivityHealthWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag pass through unchanged; only the component is filled in.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent(); return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_health_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthWalletBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent(); return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root element gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityHealthWalletBinding>inflateInternal(inflater, R.layout.activity_health_wallet, null, false, component);
  }

  public static ActivityHealthWalletBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent(); return bind(view, component);
  }

  @Deprecated
  public static ActivityHealthWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view is expected to come from; the result is cast
    // to this type.
    return (ActivityHealthWalletBinding) ViewDataBinding.bind(component, view, R.layout.activity_health_wallet);
  }
}
