/*
 * Gives typed references to the views of activity_rat_completion. These are a RatLineView, a
 * programs section with a title and a see-all text, an article card with an image, title, subtitle
 * and learn-more button, and an included toolbar held as TofuToolbarBinding. No variables are
 * declared, so callers fill in content and listeners through these fields directly. All the static
 * inflate and bind overloads route through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_rat_completion, and the library builds the concrete subclass that assigns
 * the fields.
 */
package com.syrira.realgreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.databinding.TofuToolbarBinding;
import com.syrira.realgreen.screen.realage.completion.RatLineView;

public abstract class ActivityRatCompletionBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayoutCompat cardArticle;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final MaterialButton learnMoreButton;

  /**
   * A linear container found by id; it is separate from the layout root, which the subclass keeps
   * in a private field.
   */
  @NonNull
  public final LinearLayoutCompat mainView;

  @NonNull
  public final ConstraintLayout programsSection;

  @NonNull
  public final TextView rapSeeAllView;

  /**
   * Custom view type; this binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final RatLineView ratLine;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The included toolbar is exposed as its binding, so its own views are reached through this
   * object.
   */
  @NonNull
  public final TofuToolbarBinding toolbar;

  /**
   * Only stores the views in the order given; the subclass passes each one cast from its mapped
   * slot.
   */
  protected ActivityRatCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, LinearLayoutCompat cardArticle,
      AppCompatImageView cardImage, MaterialButton learnMoreButton, LinearLayoutCompat mainView,
      ConstraintLayout programsSection, TextView rapSeeAllView, RatLineView ratLine,
      AppCompatTextView subTitleText, TextView title, AppCompatTextView titleText, TofuToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardArticle = cardArticle;
    this.cardImage = cardImage;
    this.learnMoreButton = learnMoreButton;
    this.mainView = mainView;
    this.programsSection = programsSection;
    this.rapSeeAllView = rapSeeAllView;
    this.ratLine = ratLine;
    this.subTitleText = subTitleText;
    this.title = title;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityRatCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatCompletionBinding>inflateInternal(inflater, R.layout.activity_rat_completion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityRatCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRatCompletionBinding>inflateInternal(inflater, R.layout.activity_rat_completion, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityRatCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library choose the binding class for the given view.
   */
  @Deprecated
  public static ActivityRatCompletionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRatCompletionBinding)bind(component, view, R.layout.activity_rat_completion);
  }
}
