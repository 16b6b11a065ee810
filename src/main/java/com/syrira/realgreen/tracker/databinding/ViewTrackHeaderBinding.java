/*
 * Typed references to the seven views of the view_track_header layout, among them a
 * ConstraintLayout, two TextViews, two ImageViews, a LinearLayout and a custom
 * TrackHeaderRatSubView, together with static factories for the binding. The inflate overloads
 * create the view tree from the layout id and the bind overloads attach to a root that is already
 * inflated. Each overload reaches ViewDataBinding, which supplies the concrete subclass for that
 * id. The fields are final and set once in the constructor, so they point at the same views for
 * the binding's life.
 */
package com.syrira.realgreen.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.TrackHeaderRatSubView;

public abstract class ViewTrackHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout greenDayLayout;

  @NonNull
  public final TextView greenDayTextView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageViewHeart;

  /**
   * Typed as the custom sub-view, so its own methods are reachable without a cast.
   */
  @NonNull
  public final TrackHeaderRatSubView ratSubview;

  @NonNull
  public final TextView sleepTrackingIndicator;

  @NonNull
  public final ImageView theImage;

  /**
   * Parameters follow alphabetical order of the field names, so a subclass must pass the views in
   * this order; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ViewTrackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout greenDayLayout, TextView greenDayTextView, ConstraintLayout headerLayout,
      ImageView imageViewHeart, TrackHeaderRatSubView ratSubview,
      TextView sleepTrackingIndicator, ImageView theImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greenDayLayout = greenDayLayout;
    this.greenDayTextView = greenDayTextView;
    this.headerLayout = headerLayout;
    this.imageViewHeart = imageViewHeart;
    this.ratSubview = ratSubview;
    this.sleepTrackingIndicator = sleepTrackingIndicator;
    this.theImage = theImage;
  }

  @NonNull
  public static ViewTrackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which concrete binding is returned.
    return ViewDataBinding.<ViewTrackHeaderBinding>inflateInternal(inflater, R.layout.view_track_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<ViewTrackHeaderBinding>inflateInternal(inflater, R.layout.view_track_header, null, false, component);
  }

  public static ViewTrackHeaderBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast rests on the lookup being keyed by view_track_header, so view must come from that
    // layout.
    return (ViewTrackHeaderBinding)bind(component, view, R.layout.view_track_header);
  }
}
