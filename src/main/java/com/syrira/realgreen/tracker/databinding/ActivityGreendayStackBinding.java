/*
 * Holds the views of activity_greenday_stack as public final fields and provides static factories
 * that inflate that layout or attach to an existing view of it. All inflate and bind paths end in
 * the library with R.layout.activity_greenday_stack. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills every field once, in the constructor,
 * from its mapped view slots.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBinding;
import com.syrira.realgreen.core.databinding.ToolbarBinding;
import com.syrira.realgreen.core.view.StackViewPager;
import com.syrira.realgreen.tracker.R;

public abstract class ActivityGreendayStackBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarBinding greenDayScreenToolbar;

  @NonNull
  public final ImageView imageViewContainer;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final RelativeLayout pageIndicatorContainer;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TofuToolbarLeftIconBinding toolbar;

  @NonNull
  public final ViewStackAchievementBinding viewBackgroundContainer;

  @NonNull
  public final StackViewPager viewPager;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the subclass
   * passes 3, one per nested binding.
   */
  protected ActivityGreendayStackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding greenDayScreenToolbar, ImageView imageViewContainer,
      ImageView imageViewLeft, ImageView imageViewRight, RelativeLayout pageIndicatorContainer,
      RelativeLayout root, TofuToolbarLeftIconBinding toolbar,
      ViewStackAchievementBinding viewBackgroundContainer, StackViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greenDayScreenToolbar = greenDayScreenToolbar;
    this.imageViewContainer = imageViewContainer;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.root = root;
    this.toolbar = toolbar;
    this.viewBackgroundContainer = viewBackgroundContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGreendayStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreendayStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true; the type argument
    // gives the typed return without a cast.
    return ViewDataBinding.<ActivityGreendayStackBinding>inflateInternal(inflater, R.layout.activity_greenday_stack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreendayStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreendayStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityGreendayStackBinding>inflateInternal(inflater, R.layout.activity_greenday_stack, null, false, component);
  }

  public static ActivityGreendayStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreendayStackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the library picks the binding from the
    // layout id, and the result is cast to this type.
    return (ActivityGreendayStackBinding)bind(component, view, R.layout.activity_greenday_stack);
  }
}
