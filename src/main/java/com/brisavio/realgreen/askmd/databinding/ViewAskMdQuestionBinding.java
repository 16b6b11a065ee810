/*
 * Holds typed references to the four views of the view_ask_md_question layout: a scroll container,
 * a question text view, a group layout and a divider image. You get an instance in one of two
 * ways: inflate the layout with an inflate overload, or attach to a root that is already inflated
 * with bind. Each overload without a component argument passes DataBindingUtil's default component
 * to the overload that names the layout resource. The subclass constructor sets the final view
 * fields once.
 */
package com.brisavio.realgreen.askmd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.R;

@SuppressWarnings("unchecked")
public abstract class ViewAskMdQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it goes straight
   * to ViewDataBinding.
   */
  protected ViewAskMdQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView divider, LinearLayout groupLayout, TextView questionTextView,
      ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.groupLayout = groupLayout;
    this.questionTextView = questionTextView;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public static ViewAskMdQuestionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdQuestionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewAskMdQuestionBinding>inflateInternal(inflater, R.layout.view_ask_md_question, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskMdQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskMdQuestionBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ViewAskMdQuestionBinding>inflateInternal(inflater, R.layout.view_ask_md_question, null, false, component);
  }

  public static ViewAskMdQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskMdQuestionBinding bind(@NonNull View view, Object component) {
    // Passing this layout's id asks for the view_ask_md_question binding, which is what makes the
    // cast hold.
    return (ViewAskMdQuestionBinding)bind(component, view, R.layout.view_ask_md_question);
  }
}
