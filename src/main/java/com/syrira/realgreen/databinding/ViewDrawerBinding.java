/*
 * Holds the drawer layout's ten views as public fields, plus a bindable PreferenceStore variable.
 * It also provides static entry points to inflate or bind R.layout.view_drawer. The setter is left
 * abstract for a subclass to implement, and the getter returns whatever mSetting currently holds.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated ones. Those call ViewDataBinding with the layout id and cast the result to
 * this type.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.repository.PreferenceStore;

public abstract class ViewDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LinearLayout hiddenItemsContainer;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final ScrollView sectionsScroll;

  @NonNull
  public final FrameLayout shadowLayout;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final RelativeLayout toggleHiddenContainer;

  @NonNull
  public final View triangleToggleHidden;

  @NonNull
  public final RelativeLayout userMailContainer;

  @Bindable
  protected PreferenceStore mSetting;

  /**
   * Each view is stored as passed; the subclass's argument order decides which view lands in which
   * field.
   */
  protected ViewDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailTextView, LinearLayout hiddenItemsContainer, LinearLayout itemsContainer,
      LinearLayout sectionsContainer, ScrollView sectionsScroll, FrameLayout shadowLayout,
      ImageView thumbnailImageView, RelativeLayout toggleHiddenContainer, View triangleToggleHidden,
      RelativeLayout userMailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextView = emailTextView;
    this.hiddenItemsContainer = hiddenItemsContainer;
    this.itemsContainer = itemsContainer;
    this.sectionsContainer = sectionsContainer;
    this.sectionsScroll = sectionsScroll;
    this.shadowLayout = shadowLayout;
    this.thumbnailImageView = thumbnailImageView;
    this.toggleHiddenContainer = toggleHiddenContainer;
    this.triangleToggleHidden = triangleToggleHidden;
    this.userMailContainer = userMailContainer;
  }

  /**
   * Each implementation decides whether storing a new value also triggers a rebind.
   */
  public abstract void setSetting(@Nullable PreferenceStore Setting);

  @Nullable
  public PreferenceStore getSetting() {
    // Returns mSetting as the subclass left it; it is null until something assigns it.
    return mSetting;
  }

  @NonNull
  public static ViewDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewDrawerBinding>inflateInternal(inflater, R.layout.view_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view starts out without a parent.
    return ViewDataBinding.<ViewDrawerBinding>inflateInternal(inflater, R.layout.view_drawer, null, false, component);
  }

  public static ViewDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_drawer. The layout id tells ViewDataBinding which
    // binding to build, and the result is cast to this type.
    return (ViewDrawerBinding)bind(component, view, R.layout.view_drawer);
  }
}
