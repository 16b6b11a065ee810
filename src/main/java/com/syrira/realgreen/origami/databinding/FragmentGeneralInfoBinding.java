/*
 * Exposes the views of the fragment_general_info layout as typed fields: four title and four
 * description text views, plus the binding of an included toolbar layout. Callers get an instance
 * only through the static inflate and bind methods, which pass this layout id to ViewDataBinding.
 * A subclass hands the mapped views to the protected constructor, and each final field is set once
 * there.
 */
package com.syrira.realgreen.origami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.TofuToolbarTextActionBinding;
import com.syrira.realgreen.origami.R;

public abstract class FragmentGeneralInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView description4;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Unlike the other fields, this holds a whole nested binding for the included toolbar layout,
   * not a view. The toolbar's own views are reached through it.
   */
  @NonNull
  public final TofuToolbarTextActionBinding toolbar;

  /**
   * Arguments after the local field count follow alphabetical field order, with descriptions
   * before titles and the toolbar last. A subclass must pass each view in exactly that position.
   * All eight text views share one type, so a swap still compiles and silently mixes up the
   * fields.
   */
  protected FragmentGeneralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description1, TextView description2, TextView description3, TextView description4,
      TextView title1, TextView title2, TextView title3, TextView title4,
      TofuToolbarTextActionBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil. If attachToRoot is true, the
    // inflated tree is added to root; if false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding type to build
    // for it.
    return ViewDataBinding.<FragmentGeneralInfoBinding>inflateInternal(inflater, R.layout.fragment_general_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentGeneralInfoBinding>inflateInternal(inflater, R.layout.fragment_general_info, null, false, component);
  }

  public static FragmentGeneralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_general_info, rather than inflating a
    // new tree.
    return (FragmentGeneralInfoBinding)bind(component, view, R.layout.fragment_general_info);
  }
}
