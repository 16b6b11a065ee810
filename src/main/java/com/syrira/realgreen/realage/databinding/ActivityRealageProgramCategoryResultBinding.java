/*
 * Holds typed references to every view of the category result layout, plus two nested bindings for
 * included layouts. The views are an image, header and text, an opt-out button, a habits card with
 * a hide button, current and recommended goal texts with an update button, and an action-steps
 * container with its own update button. They also include a history section with a LineChartView
 * and its labels, and a progress bar. Static factories inflate
 * R.layout.activity_realage_program_category_result or attach an instance to an existing root.
 * Non-deprecated factories look up DataBindingUtil's default component and forward to a deprecated
 * overload, which does the work and casts the result. The protected constructor stores every
 * reference once in a final field.
 */
package com.syrira.realgreen.realage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrira.realgreen.realage.R;

import lecho.lib.hellocharts.view.LineChartView;

public abstract class ActivityRealageProgramCategoryResultBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout rather than a plain View, so callers get ViewGroup operations on it
   * without a cast.
   */
  public final LinearLayout actionStepsContainer;

  public final TextView actionStepsHeadingText;

  public final MaterialButton actionStepsUpdate;

  public final TextView goalCurrentGoal;

  public final TextView goalCurrentText;

  /**
   * Held only as a View, so only generic View operations such as background or visibility are
   * available without a cast.
   */
  public final View goalLineColor;

  public final TextView goalRecommendedGoal;

  public final TextView goalRecommendedText;

  public final MaterialButton goalUpdate;

  /**
   * Line chart widget from the hellocharts library; any chart data is set on it by calling code,
   * since this binding sets nothing.
   */
  public final LineChartView graph;

  /**
   * Binding of the included graph date layout; its views are reached through this object, not as
   * direct fields here.
   */
  public final ActivityRealageProgramGraphDateBinding graphDateContainer;

  public final TextView graphLabel;

  public final TextView graphYLabel;

  public final MaterialButton habitsHide;

  public final CardView habitsModuleCardView;

  public final TextView habitsText;

  public final TextView habitsTitle;

  public final TextView header;

  public final TextView historyRecommendedGoal;

  public final TextView historyTitle;

  public final ImageView image;

  public final MaterialButton programOptOut;

  public final TextView text;

  /**
   * Binding of the included today-result item layout, likewise a nested binding rather than a
   * view.
   */
  public final ItemRealageResultTodayBinding todayContainer;

  public final ProgressBar viewProgressBar;

  /**
   * _localFieldCount sizes the parent's table of observed fields, and the subclass passes 2, one
   * per nested binding. Arguments come in alphabetical order of field name. Many of them share the
   * TextView or MaterialButton type, so a swapped argument would compile but wire the wrong view.
   */
  protected ActivityRealageProgramCategoryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionStepsContainer, TextView actionStepsHeadingText,
      MaterialButton actionStepsUpdate, TextView goalCurrentGoal, TextView goalCurrentText,
      View goalLineColor, TextView goalRecommendedGoal, TextView goalRecommendedText,
      MaterialButton goalUpdate, LineChartView graph,
      ActivityRealageProgramGraphDateBinding graphDateContainer, TextView graphLabel,
      TextView graphYLabel, MaterialButton habitsHide, CardView habitsModuleCardView,
      TextView habitsText, TextView habitsTitle, TextView header,
      TextView historyRecommendedGoal, TextView historyTitle, ImageView image,
      MaterialButton programOptOut, TextView text, ItemRealageResultTodayBinding todayContainer,
      ProgressBar viewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionStepsContainer = actionStepsContainer;
    this.actionStepsHeadingText = actionStepsHeadingText;
    this.actionStepsUpdate = actionStepsUpdate;
    this.goalCurrentGoal = goalCurrentGoal;
    this.goalCurrentText = goalCurrentText;
    this.goalLineColor = goalLineColor;
    this.goalRecommendedGoal = goalRecommendedGoal;
    this.goalRecommendedText = goalRecommendedText;
    this.goalUpdate = goalUpdate;
    this.graph = graph;
    this.graphDateContainer = graphDateContainer;
    this.graphLabel = graphLabel;
    this.graphYLabel = graphYLabel;
    this.habitsHide = habitsHide;
    this.habitsModuleCardView = habitsModuleCardView;
    this.habitsText = habitsText;
    this.habitsTitle = habitsTitle;
    this.header = header;
    this.historyRecommendedGoal = historyRecommendedGoal;
    this.historyTitle = historyTitle;
    this.image = image;
    this.programOptOut = programOptOut;
    this.text = text;
    this.todayContainer = todayContainer;
    this.viewProgressBar = viewProgressBar;
  }

  public static ActivityRealageProgramCategoryResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component means every inflate path reaches the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealageProgramCategoryResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityRealageProgramCategoryResultBinding)ViewDataBinding.<ActivityRealageProgramCategoryResultBinding>inflateInternal(inflater, R.layout.activity_realage_program_category_result, root, attachToRoot, component);
  }

  public static ActivityRealageProgramCategoryResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealageProgramCategoryResultBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // place.
    return (ActivityRealageProgramCategoryResultBinding)ViewDataBinding.<ActivityRealageProgramCategoryResultBinding>inflateInternal(inflater, R.layout.activity_realage_program_category_result, null, false, component);
  }

  public static ActivityRealageProgramCategoryResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealageProgramCategoryResultBinding bind(View view, Object component) {
    // The library binds the view for this layout id and the result is cast, so the view passed in
    // should be a root built from that layout.
    return (ActivityRealageProgramCategoryResultBinding)bind(component, view, R.layout.activity_realage_program_category_result);
  }
}
