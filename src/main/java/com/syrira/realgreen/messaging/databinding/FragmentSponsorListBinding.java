/*
 * Typed access to the views of the fragment_sponsor_list layout, including the included toolbar as
 * a TofuToolbarBinding. The static inflate and bind methods create a binding or attach one to an
 * existing view. The subclass fills the final fields from the mapped view tree, and the layout's
 * root ConstraintLayout is itself exposed as linearLayoutCompat.
 */
package com.syrira.realgreen.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.messaging.R;

public abstract class FragmentSponsorListBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout; the subclass fills it from slot 0, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final RecyclerView sponsorList;

  @NonNull
  public final ProgressBar sponsorListProgress;

  @NonNull
  public final AppCompatImageView sponsorLogo;

  @NonNull
  public final AppCompatTextView sponsorTitle;

  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * Takes views that the subclass has already found; none are looked up here.
   */
  protected FragmentSponsorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayoutCompat, RecyclerView sponsorList,
      ProgressBar sponsorListProgress, AppCompatImageView sponsorLogo,
      AppCompatTextView sponsorTitle, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCompat = linearLayoutCompat;
    this.sponsorList = sponsorList;
    this.sponsorListProgress = sponsorListProgress;
    this.sponsorLogo = sponsorLogo;
    this.sponsorTitle = sponsorTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSponsorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the deprecated overload below to inflate
    // fragment_sponsor_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSponsorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<FragmentSponsorListBinding>inflateInternal(inflater, R.layout.fragment_sponsor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSponsorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSponsorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent's layout
    // parameters applied.
    return ViewDataBinding.<FragmentSponsorListBinding>inflateInternal(inflater, R.layout.fragment_sponsor_list, null, false, component);
  }

  @NonNull
  public static FragmentSponsorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSponsorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_sponsor_list; the view should be that layout's
    // root, and the base class result is cast to this type.
    return (FragmentSponsorListBinding)bind(component, view, R.layout.fragment_sponsor_list);
  }
}
