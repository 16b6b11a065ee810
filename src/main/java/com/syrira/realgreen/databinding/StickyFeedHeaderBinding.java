package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.R;

/**
 * Holds the view of R.layout.sticky_feed_header plus a bindable date string that the subclass
 * binds.
 */
public abstract class StickyFeedHeaderBinding extends ViewDataBinding {

  /**
   * Null until setDate is called.
   */
  @Bindable
  protected String mDate;

  /**
   * @param _bindingComponent  The binding component.
   * @param _root  The root View of the inflated binding layout.  Will be assigned to rootView.
   * @param _localFieldCount  The number of fields with local-variable usage.
   */
  protected StickyFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView) {
    // The count is how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
  }

  @NonNull
  public final TextView dateTextView;

  /**
   * Sets the date.
   * @param date the date
   */
  public abstract void setDate(@Nullable String date);

  /**
   * Returns the last value given to setDate, or null if none was set.
   */
  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Inflate and bind.
   */
  @NonNull
  public static StickyFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate and bind.
   * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static StickyFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root,
      boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true, the header is added to root. A null root gives it no parent layout
    // params.
    return (StickyFeedHeaderBinding)inflateInternal(inflater, R.layout.sticky_feed_header, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate and bind.
   */
  @NonNull
  public static StickyFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the header detached. The caller attaches it and sets the date.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate and bind.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static StickyFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false leave the header unattached.
    return (StickyFeedHeaderBinding)inflateInternal(inflater, R.layout.sticky_feed_header, null, false, bindingComponent);
  }
  /**
   * Bind.
   */
  @NonNull
  public static StickyFeedHeaderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated sticky_feed_header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Bind.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static StickyFeedHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (StickyFeedHeaderBinding)bind(bindingComponent, view, R.layout.sticky_feed_header);
  }

}
