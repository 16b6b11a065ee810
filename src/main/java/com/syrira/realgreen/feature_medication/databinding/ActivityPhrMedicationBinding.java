/*
 * Gives typed access to the views of the activity_phr_medication layout: a root LinearLayout, a
 * TabLayout, a nested toolbar binding and a ViewPager. Instances come from the static inflate and
 * bind factories. These resolve the activity_phr_medication layout id through ViewDataBinding and
 * return the subclass, which fills the fields via the protected constructor. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.syrira.realgreen.feature_medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.feature_medication.R;

public abstract class ActivityPhrMedicationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout medicationDetailsLayout;

  /**
   * The tab strip and pager are held as plain views; only the toolbar is a nested binding with
   * fields of its own.
   */
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TofuToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The arguments arrive in field-name order, and the subclass must match that order when it
   * passes views.
   */
  protected ActivityPhrMedicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout medicationDetailsLayout, TabLayout slidingTabs,
      TofuToolbarBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicationDetailsLayout = medicationDetailsLayout;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPhrMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhrMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters; when it is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityPhrMedicationBinding>inflateInternal(inflater, R.layout.activity_phr_medication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhrMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhrMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<ActivityPhrMedicationBinding>inflateInternal(inflater, R.layout.activity_phr_medication, null, false, component);
  }

  public static ActivityPhrMedicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhrMedicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast only works for a view inflated from activity_phr_medication, since that layout id
    // picks the binding class.
    return (ActivityPhrMedicationBinding)bind(component, view, R.layout.activity_phr_medication);
  }
}
