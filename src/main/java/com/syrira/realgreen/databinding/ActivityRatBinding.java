/*
 * Exposes typed references to the views of the activity_rat layout and one bindable activity
 * variable. It also provides static entry points that either inflate that layout or attach to a
 * view already inflated from it. Every factory overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_rat, and the library then builds the concrete
 * subclass that fills the final fields. A caller uses the abstract setActivity to supply the
 * object that the action button's click is routed to.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.TofuProgressToolbarBinding;
import com.syrira.realgreen.screen.realage.test.RATActivity;
import com.syrira.realgreen.view.CustomViewPager;

public abstract class ActivityRatBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout pageContainer;

  @NonNull
  public final CustomViewPager pagerQuestion;

  @NonNull
  public final ProgressBar progressContainer;

  /**
   * The included toolbar is held as its own binding rather than a plain view, so its views and
   * pending work are reached through this object.
   */
  @NonNull
  public final TofuProgressToolbarBinding toolbar;

  /**
   * Written only through setActivity and read by the concrete subclass when it rebuilds the click
   * listener; it is null until the first call.
   */
  @Bindable
  protected RATActivity mActivity;

  /**
   * Only stores the supplied views; _localFieldCount tells the base class how many observable
   * slots the subclass watches.
   */
  protected ActivityRatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppBarLayout appbar, RelativeLayout pageContainer,
      CustomViewPager pagerQuestion, ProgressBar progressContainer,
      TofuProgressToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.pageContainer = pageContainer;
    this.pagerQuestion = pagerQuestion;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted and
   * leaves the button without a listener.
   */
  public abstract void setActivity(@Nullable RATActivity activity);

  @Nullable
  public RATActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the library's default binding component; when attachToRoot is true the inflated hierarchy
   * is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityRatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatBinding>inflateInternal(inflater, R.layout.activity_rat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatBinding>inflateInternal(inflater, R.layout.activity_rat, null, false, component);
  }

  /**
   * For a view already inflated from activity_rat; the layout id passed along tells the library
   * which binding class to build for it.
   */
  public static ActivityRatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRatBinding)bind(component, view, R.layout.activity_rat);
  }
}
