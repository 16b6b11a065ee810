/*
 * Typed access to the views of the activity_coaching_home layout, including the included toolbar
 * as its own TofuToolbarBinding. The static inflate and bind methods create a binding for that
 * layout or attach one to an existing view. The subclass fills the final fields from the mapped
 * view tree, so each field refers to an already inflated view. Callers read the fields after
 * inflate or bind returns, and the fields are set once and not reassigned.
 */
package com.syrira.realgreen.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.messaging.R;

public abstract class ActivityCoachingHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvCoachCall;

  @NonNull
  public final RecyclerView enrolledPrograms;

  @NonNull
  public final AppCompatTextView hintLayoutMeetYourCoaches;

  @NonNull
  public final AppCompatTextView hintMessage;

  @NonNull
  public final LinearLayout layoutMeetYourCoaches;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressScreen;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialButton sendMessage;

  /**
   * Holds the binding of the included toolbar layout rather than a plain View, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * Receives each view already located by the subclass; _localFieldCount tells the base class how
   * many observable fields this binding tracks.
   */
  protected ActivityCoachingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, ConstraintLayout constraintLayout, CardView cvCoachCall,
      RecyclerView enrolledPrograms, AppCompatTextView hintLayoutMeetYourCoaches,
      AppCompatTextView hintMessage, LinearLayout layoutMeetYourCoaches, ProgressBar progressBar,
      FrameLayout progressScreen, CoordinatorLayout rootLayout, MaterialButton sendMessage,
      TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.constraintLayout = constraintLayout;
    this.cvCoachCall = cvCoachCall;
    this.enrolledPrograms = enrolledPrograms;
    this.hintLayoutMeetYourCoaches = hintLayoutMeetYourCoaches;
    this.hintMessage = hintMessage;
    this.layoutMeetYourCoaches = layoutMeetYourCoaches;
    this.progressBar = progressBar;
    this.progressScreen = progressScreen;
    this.rootLayout = rootLayout;
    this.sendMessage = sendMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCoachingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so this overload and the deprecated one
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout parameters and the returned view stays detached.
    return ViewDataBinding.<ActivityCoachingHomeBinding>inflateInternal(inflater, R.layout.activity_coaching_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoachingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the returned root has no parent until
    // a caller adds it.
    return ViewDataBinding.<ActivityCoachingHomeBinding>inflateInternal(inflater, R.layout.activity_coaching_home, null, false, component);
  }

  @NonNull
  public static ActivityCoachingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from activity_coaching_home; the view passed should
    // be that layout's root, and the base class result is cast to this type.
    return (ActivityCoachingHomeBinding)bind(component, view, R.layout.activity_coaching_home);
  }
}
