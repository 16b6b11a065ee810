/*
 * Holds typed references to the views of the category selection layout and offers static factories
 * to inflate R.layout.activity_realage_program_category_selection or bind an existing root. The
 * views are a background image, header and message text, a RecyclerView for the category list, a
 * progress bar and an error view. Non-deprecated factories fetch DataBindingUtil's default
 * component and forward to deprecated overloads, which do the inflate or bind and cast the result.
 * The protected constructor fills the final fields once, and none of them is a nested binding.
 */
package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.realage.R;

public abstract class ActivityRealageProgramCategorySelectionBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  /**
   * A RecyclerView whose adapter and layout manager are not set by this binding.
   */
  public final RecyclerView categoryList;

  public final TextView header;

  public final TextView message;

  public final ProgressBar progressBar;

  /**
   * Held only as a View, so callers get generic operations such as visibility without a cast.
   */
  public final View realageError;

  /**
   * Views must be passed in the declared order. header and message share the TextView type, so
   * swapping them would compile but wire the wrong views.
   */
  protected ActivityRealageProgramCategorySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, RecyclerView categoryList, TextView header,
      TextView message, ProgressBar progressBar, View realageError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.categoryList = categoryList;
    this.header = header;
    this.message = message;
    this.progressBar = progressBar;
    this.realageError = realageError;
  }

  public static ActivityRealageProgramCategorySelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component means every inflate path reaches the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealageProgramCategorySelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityRealageProgramCategorySelectionBinding)ViewDataBinding.<ActivityRealageProgramCategorySelectionBinding>inflateInternal(inflater, R.layout.activity_realage_program_category_selection, root, attachToRoot, component);
  }

  public static ActivityRealageProgramCategorySelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealageProgramCategorySelectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to place.
    return (ActivityRealageProgramCategorySelectionBinding)ViewDataBinding.<ActivityRealageProgramCategorySelectionBinding>inflateInternal(inflater, R.layout.activity_realage_program_category_selection, null, false, component);
  }

  public static ActivityRealageProgramCategorySelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealageProgramCategorySelectionBinding bind(View view, Object component) {
    // The result of binding for this layout id is cast, so the view should be a root built from
    // that layout.
    return (ActivityRealageProgramCategorySelectionBinding)bind(component, view, R.layout.activity_realage_program_category_selection);
  }
}
