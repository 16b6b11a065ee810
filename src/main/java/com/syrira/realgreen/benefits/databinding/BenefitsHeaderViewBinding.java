/*
 * Typed handle on the benefits_header_view layout that exposes its image, sponsorInfoView and
 * title views as final fields. Every static inflate and bind method ends in one ViewDataBinding
 * call with this layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrira.realgreen.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.benefits.R;

public abstract class BenefitsHeaderViewBinding extends ViewDataBinding {
  public final ImageView image;

  public final LinearLayout sponsorInfoView;

  public final AppCompatTextView title;

  /**
   * Each field is assigned once, from views the subclass has already found, so it stays fixed for
   * the binding's lifetime. _localFieldCount is the number of observable fields that the subclass
   * tracks.
   */
  protected BenefitsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout sponsorInfoView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.sponsorInfoView = sponsorInfoView;
    this.title = title;
  }

  @NonNull
  public static BenefitsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsHeaderViewBinding>inflateInternal(inflater, R.layout.benefits_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<BenefitsHeaderViewBinding>inflateInternal(inflater, R.layout.benefits_header_view, null, false, component);
  }

  public static BenefitsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from benefits_header_view.
    // DataBinderMapperImpl throws IllegalArgumentException if the root tag names a different
    // layout.
    return (BenefitsHeaderViewBinding)bind(component, view, R.layout.benefits_header_view);
  }
}
